/*
 * Packs many unrelated behaviours into one final class, chosen by the int kind, with two untyped
 * slots, primary and secondary, whose meaning is fixed by the constructor used and read back by
 * casting in each method. The behaviours are: camera stream-spec resolution, fanning
 * capture-session events out to callbacks, and handing surface outputs to processors. They also
 * include parsing system UI JSON, choosing Gson object constructors, emoji span deletion and glyph
 * checks, reading component registrars from service meta-data, messenger IPC, keyboard state
 * replies and opening a camera. Construction must come first: each instance method assumes the
 * slots hold the types its matching constructor stored, so calling it on an instance built for
 * another kind can fail on a cast or a null. The static helpers work only on their arguments.
 */
package app.camera.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.KeyEvent;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import cameraimpl.SessionStateCallbacks;
import cameraimpl.StateCallbackHolder;
import cameraimpl.UnboundCaptureSession;

import camerautil.CameraThreads;
import camerautil.Logger;
import camerautil.Rects;
import camerautil.TraceNames;

import channels.SystemChannelHandler;

import checks.Checks;

import collections.CollectionOps;
import collections.EmptyItems;
import collections.EmptyMap;
import collections.EmptySet;
import collections.SizeOps;

import com.google.gson.ReflectionAccessFilter.FilterResult;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ReflectionAccessFilterHelper;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.reflect.TypeToken;

import compat.CompatUtils;

import components.ComponentDiscovery;
import components.LazyRegistrar;

import constructors.AccessFilters;
import constructors.DefaultCollectionConstructor;
import constructors.EnumCollectionConstructor;
import constructors.FailingConstructor;
import constructors.ReflectiveConstructor;
import constructors.Troubleshooting;

import crypto.AesFunction;
import crypto.ByteFunction;
import crypto.HmacExpansion;

import emoji.DefaultGlyphChecker;
import emoji.EmojiMetadata;
import emoji.EmojiSpan;
import emoji.MetadataItem;
import emoji.MetadataRepository;

import errors.Failures;
import errors.Unreachable;

import events.EventStoreConfig;
import events.SQLiteEventStore;
import events.SchemaManager;

import futures.FutureCallback;

import inject.ValueProvider;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyboardChannel;
import io.flutter.embedding.engine.systemchannels.PlatformChannel.Brightness;
import io.flutter.embedding.engine.systemchannels.PlatformChannel.SystemChromeStyle;
import io.flutter.embedding.engine.systemchannels.PlatformChannel.SystemUiOverlay;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterCallbackInformation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import messaging.DirectExecutor;
import messaging.MessengerCompat;
import messaging.MessengerIpcClient;
import messaging.ReplyContinuation;

import n4.le;
import n4.wf;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p4.ra;

import processing.CloseOutputTask;
import processing.DeliverOutputTask;
import processing.DualSurfaceProcessor;
import processing.OutConfig;
import processing.ProcessorHolder;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;
import processing.TargetUtils;

import sources.TimeSource;

import streamspec.AttachedSurfaceInfo;
import streamspec.CameraConfig;
import streamspec.CameraInfo;
import streamspec.CheckingMethod;
import streamspec.ConfigLookup;
import streamspec.ConfigMerger;
import streamspec.ConfigPair;
import streamspec.DefaultConfigFactory;
import streamspec.DisplayInfoManager;
import streamspec.DynamicRange;
import streamspec.FeatureSettings;
import streamspec.HighSpeedResolver;
import streamspec.OptionsBundle;
import streamspec.ReadableConfig;
import streamspec.ResolvedSpecs;
import streamspec.Stabilization;
import streamspec.StreamSharing;
import streamspec.StreamSpec;
import streamspec.StreamSpecQueryResult;
import streamspec.StreamSpecUtil;
import streamspec.StreamUseCase;
import streamspec.SupportedCombinationTable;
import streamspec.SupportedOutputSizesSorter;
import streamspec.SupportedSurfaceCombination;
import streamspec.SurfaceConfig;
import streamspec.SurfaceSizeDefinition;
import streamspec.UseCase;
import streamspec.UseCaseConfig;
import streamspec.UseCaseConfigFactory;

import strings.StringFunctions;

import tasks.Continuation;
import tasks.Task;

import timers.TimerSource;

/**
 * One class serves every interface listed here, so each interface method only makes sense for the
 * kinds whose constructor filled primary and secondary with the types that method casts to.
 */
public final class SwitchableHelper implements o2.h_2, ValueProvider, ByteFunction, FutureCallback, Continuation, MethodChannel.MethodCallHandler
{
    public static SwitchableHelper instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * First kind-dependent slot. Examples from the methods below: a DefaultConfigFactory in
     * getSuggestedStreamSpecs, a Context in discoverComponentRegistrars, an OutConfig in a() and
     * m(), a CameraManager provider in openCamera, and the reply map in onMethodCall.
     */
    public Object primary;
    /**
     * Second kind-dependent slot. Examples: a SupportedCombinationTable in
     * getSuggestedStreamSpecs, the SessionStateCallbacks list in the notify methods, a
     * ProcessorHolder in a(), CameraThreads in openCamera, the KeyboardChannel in onMethodCall and
     * the DefaultGlyphChecker in hasGlyphInRange.
     */
    public Object secondary;

    /**
     * Fills both slots with defaults picked by kind: kinds 13, 18, 14 and 9 get dedicated pairs,
     * and any other kind gets an empty LongSparseArray and PriorityQueue.
     */
    public SwitchableHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.primary = new UnboundCaptureSession();
                // This pair is exactly what notifyClosed, notifyConfigureFailed and
                // notifyConfigured read: primary is the session handed to each callback, secondary
                // is the list they iterate.
                this.secondary = SessionStateCallbacks.of(EmptyItems.INSTANCE);
                return;
            case 18:
                this.primary = EmptySet.INSTANCE;
                this.secondary = EmptyMap.INSTANCE;
                return;
            case 14:
                StateCallbackHolder holder = new StateCallbackHolder();
                holder.callbacks = SessionStateCallbacks.of(EmptyItems.INSTANCE);
                this.primary = holder;
                // Kind 14 nests a freshly built kind-13 helper as secondary, so it carries its own
                // session and callback pair next to the holder in primary.
                this.secondary = new SwitchableHelper(13);
                return;
            case 9:
                // Both quirk lookups run once, at construction, and the slots keep whatever
                // DeviceQuirks returned for each quirk class.
                this.primary = DeviceQuirks.INSTANCE.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = DeviceQuirks.INSTANCE.get(PreviewGreenTintQuirk.class);
                return;
            default:
                // Fallback for every kind not listed above, including kinds later handled by other
                // constructors only if they call this one.
                this.primary = new LongSparseArray();
                this.secondary = new PriorityQueue();
                return;
        }
    }

    /**
     * Converts a JSON array of overlay names by resolving each through SystemUiOverlay.fromValue
     * and switching on the resulting ordinal; input order is kept. The helper argument is not
     * read. Example: entries whose ordinals are 1 then 0 yield [BOTTOM_OVERLAYS, TOP_OVERLAYS]; an
     * empty array yields an empty list.
     */
    public static ArrayList parseSystemUiOverlays(final SwitchableHelper switchableHelper, final JSONArray jsonarray) throws NoSuchFieldException, JSONException {
        final ArrayList<SystemUiOverlay> list = new ArrayList<SystemUiOverlay>();

        for (int i = 0; i < jsonarray.length(); ++i) {

            final int ordinal = SystemUiOverlay.fromValue(jsonarray.getString(i)).ordinal();
            // Ordinal 0 maps to TOP_OVERLAYS and ordinal 1 to BOTTOM_OVERLAYS; any higher ordinal
            // is skipped and adds nothing to the list.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    list.add(SystemUiOverlay.BOTTOM_OVERLAYS);
                }
            }
            else {
                list.add(SystemUiOverlay.TOP_OVERLAYS);
            }
        }
        return list;
    }

    /**
     * Builds a SystemChromeStyle from seven optional keys, leaving each field null when its key is
     * missing or holds JSON null, so the receiver can tell "not set" from a real value. The status
     * bar colour and brightness keys have no system prefix while its contrast key and every
     * navigation bar key do; renaming a key silently turns that field null.
     */
    public static SystemChromeStyle parseSystemUiOverlayStyle(final SwitchableHelper switchableHelper, final JSONObject jsonobject) throws NoSuchFieldException, JSONException {
        Integer statusBarColor;
        Brightness statusBarIconBrightness;
        Boolean statusBarContrastEnforced;
        Integer navigationBarColor;
        Brightness navigationBarIconBrightness;
        Integer navigationBarDividerColor;
        Boolean navigationBarContrastEnforced;
        // JSONObject.isNull is true both for an absent key and for an explicit null, so either
        // case lands in the else branch; a present but non-numeric value makes getInt throw
        // JSONException.
        if (!jsonobject.isNull("statusBarColor")) {
            statusBarColor = jsonobject.getInt("statusBarColor");
        }
        else {
            statusBarColor = null;
        }
        if (!jsonobject.isNull("statusBarIconBrightness")) {
            // Only a non-null string reaches Brightness.fromValue, so a missing brightness never
            // has to be resolved.
            statusBarIconBrightness = Brightness.fromValue(jsonobject.getString("statusBarIconBrightness"));
        }
        else {
            statusBarIconBrightness = null;
        }
        if (!jsonobject.isNull("systemStatusBarContrastEnforced")) {
            statusBarContrastEnforced = jsonobject.getBoolean("systemStatusBarContrastEnforced");
        }
        else {
            statusBarContrastEnforced = null;
        }
        if (!jsonobject.isNull("systemNavigationBarColor")) {
            navigationBarColor = jsonobject.getInt("systemNavigationBarColor");
        }
        else {
            navigationBarColor = null;
        }
        if (!jsonobject.isNull("systemNavigationBarIconBrightness")) {
            navigationBarIconBrightness = Brightness.fromValue(jsonobject.getString("systemNavigationBarIconBrightness"));
        }
        else {
            navigationBarIconBrightness = null;
        }
        if (!jsonobject.isNull("systemNavigationBarDividerColor")) {
            navigationBarDividerColor = jsonobject.getInt("systemNavigationBarDividerColor");
        }
        else {
            navigationBarDividerColor = null;
        }
        if (!jsonobject.isNull("systemNavigationBarContrastEnforced")) {
            navigationBarContrastEnforced = jsonobject.getBoolean("systemNavigationBarContrastEnforced");
        }
        else {
            navigationBarContrastEnforced = null;
        }
        // SystemChromeStyle takes its values positionally: status bar colour, icon brightness and
        // contrast flag first, then navigation bar colour, icon brightness, divider colour and
        // contrast flag; swapping two Integer or Boolean arguments would still compile.
        return new SystemChromeStyle(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor, navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Returns an explanatory message when the class cannot be instantiated directly, or null when
     * there is no such objection. The interface test must stay first because Modifier.isAbstract
     * is also true for interfaces, which would otherwise get the abstract-class message.
     */
    public static String checkInstantiable(final Class<?> clazz) {
        final int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        return null;
    }

    /**
     * Removes a whole EmojiSpan as one unit when an unmodified delete key acts on a collapsed
     * cursor touching it. Any modifier, a real selection, or a missing selection (-1) returns
     * false so normal key handling runs.
     */
    public static boolean deleteSpanAtCursor(final Editable editable, final KeyEvent event, final boolean forwardDelete) {
        // Any meta state, such as Shift or Alt held with delete, skips span handling and returns
        // false.
        if ((KeyEvent.metaStateHasNoModifiers(event.getMetaState()))) {
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            // Requires a collapsed cursor; -1 from Selection means the text has no selection at
            // all.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                // Querying a zero-width range at the cursor returns spans that contain, start at
                // or end at that offset, which is why the three positional cases below are needed
                // to pick the right one.
                final EmojiSpan[] array = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (array != null) {
                    if (array.length > 0) {
                        for (final EmojiSpan span : array) {
                            final int spanStart = editable.getSpanStart(span);
                            final int spanEnd = editable.getSpanEnd(span);
                            // Matches forward delete at the span's start, backspace at the span's
                            // end, or a cursor strictly inside. Example: span 4..6 and cursor 6
                            // with backspace deletes 4..6. With cursor 4 and backspace this span
                            // does not match, since 6 is not 4 and 4 is not strictly inside. Only
                            // the first matching span is deleted.
                            if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                                editable.delete(spanStart, spanEnd);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shortcut for the kind-3 constructor, which stores a new b5.i_2 built with 5 as primary, a
     * new le as secondary and calls wf.getInstance().
     */
    public static SwitchableHelper create() {
        return new SwitchableHelper(new b5.i_2(5));
    }

    /**
     * When the processor's flag is already set, the output is closed at once instead of being
     * queued. Kind 15 expects secondary to wrap a SurfaceProcessor and every other kind a
     * DualSurfaceProcessor.
     */
    @Override
    public void a(final Object o) {
        switch (this.kind) {
            case 15: {
                final SurfaceOutput output = (SurfaceOutput)o;
                // getClass() here only forces a NullPointerException on a null output before the
                // processor is touched.
                output.getClass();
                final SurfaceProcessor processor = (SurfaceProcessor)((ProcessorHolder)this.secondary).processor;
                // A processor whose released flag is set gets no new work; the output is closed
                // right away so it is not left open.
                if (processor.released.get()) {
                    output.close();
                    break;
                }
                // Kind 15 uses DeliverOutputTask code 4 with a SurfaceProcessor. The default
                // branch below is the same flow with code 8 and a DualSurfaceProcessor.
                final DeliverOutputTask task = new DeliverOutputTask(4, processor, output);
                Objects.requireNonNull(output);
                // The delivery task is handed over together with a CloseOutputTask for the same
                // output.
                processor.execute(task, new CloseOutputTask(14, output));
                break;
            }
            default: {
                final SurfaceOutput output = (SurfaceOutput)o;
                output.getClass();
                final DualSurfaceProcessor processor = (DualSurfaceProcessor)((ProcessorHolder)this.secondary).processor;
                if (processor.released.get()) {
                    output.close();
                    break;
                }
                final DeliverOutputTask task = new DeliverOutputTask(8, processor, output);
                Objects.requireNonNull(output);
                processor.execute(task, new CloseOutputTask(14, output));
                break;
            }
        }
    }

    @Override
    public byte[] b(final byte[] array, final int n) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Short inputs take the first implementation, longer ones the second.
        if (array.length <= 64) {
            // Boundary example: a 64-byte input still goes to HmacExpansion, while 65 bytes go to
            // AesFunction; n is passed through unchanged either way.
            return ((HmacExpansion)this.primary).compute(array, n);
        }
        return ((AesFunction)this.secondary).compute(array, n);
    }

    /**
     * Resolves stream specs for newUseCases while keeping those of attachedUseCases. Each failed
     * check reports through Failures and then returns null. Checks include an attached use case
     * without a spec or resolution, an unknown camera id, mixed high-speed session types,
     * disagreeing strict-fps flags, unsupported preview stabilization in a feature-combo call, and
     * a new use case left without a spec.
     */
    public StreamSpecQueryResult getSuggestedStreamSpecs(final int cameraMode, final CameraInfo cameraInfo, final ArrayList newUseCases, final ArrayList attachedUseCases, final CameraConfig cameraConfig, final Range targetFrameRate, final boolean isFeatureComboInvocation) {
        // Boxed zero is the default for the SESSION_TYPE and PRIORITY lookups throughout, so a
        // config without those options counts as session type 0 and priority 0.
        final Integer zero = 0;
        // The getClass() calls on the arguments fail fast with a NullPointerException before any
        // map is built.
        cameraInfo.getClass();
        cameraConfig.getClass();
        targetFrameRate.getClass();
        final ArrayList attachedSurfaces = new ArrayList<>();
        final String cameraId = cameraInfo.getCameraId();
        cameraId.getClass();
        // Insertion-ordered maps keep the caller's use-case order: attachedSpecs starts the final
        // result, and surfaceToUseCase lets specs resolved per attached surface be mapped back to
        // their use case later.
        final Map attachedSpecs = new LinkedHashMap<>();
        final Map surfaceToUseCase = new LinkedHashMap<>();
        final int attachedCount = attachedUseCases.size();
        int attachedIndex = 0;
        // First pass: each attached use case is rebuilt as an AttachedSurfaceInfo so the combination
        // check sees existing streams next to the new ones.
        while (attachedIndex < attachedCount) {
            final UseCase useCase = (UseCase)attachedUseCases.get(attachedIndex);
            attachedIndex++;
            final StreamSpec streamSpec = useCase.attachedStreamSpec;
            if (streamSpec == null) {
                Failures.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
                return null;
            }
            // Checked inside the loop, so with no attached use cases a null secondary is only
            // caught later in the new-use-case branch.
            final SupportedCombinationTable combinations = (SupportedCombinationTable)this.secondary;
            if (combinations == null) {
                Failures.illegalState("Required value was null.");
                return null;
            }
            final int inputFormat = useCase.currentConfig.getInputFormat();
            final Size resolution = useCase.getAttachedSurfaceResolution();
            if (resolution == null) {
                Failures.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                return null;
            }
            final StreamUseCase configSource = useCase.currentConfig.getStreamUseCase();
            final boolean knownCamera = combinations.cameraCombinations.containsKey(cameraId);
            // Checks.checkArgument takes the message first and the condition second.
            Checks.checkArgument("No such camera id in supported combination list: ".concat(cameraId), knownCamera);
            SupportedSurfaceCombination supported;
            // Only this lookup runs under combinations.lock; the containsKey check before it does
            // not. The null check after the lock is what actually guards the result.
            synchronized (combinations.lock) {
                supported = combinations.cameraCombinations.get(cameraId);
            }
            if (supported == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                return null;
            }
            // Classifies the existing stream by camera mode, input format, resolution and stream
            // use case into the SurfaceConfig the combination tables are expressed in.
            final SurfaceConfig surfaceConfig = supported.transformSurfaceConfig(cameraMode, inputFormat, resolution, configSource);
            final int format = useCase.currentConfig.getInputFormat();
            final Size size = useCase.getAttachedSurfaceResolution();
            size.getClass();
            final DynamicRange dynamicRange = streamSpec.dynamicRange;
            final ArrayList captureTypes = new ArrayList<>();
            // A StreamSharing contributes the capture types of all its child use cases; any other use
            // case contributes only its own.
            if (useCase instanceof StreamSharing) {
                for (final UseCase child : ((StreamSharing)useCase).virtualCamera.children) {
                    captureTypes.add(child.currentConfig.getCaptureType());
                }
            }
            else {
                captureTypes.add(useCase.currentConfig.getCaptureType());
            }
            final OptionsBundle implementationOptions = streamSpec.implementationOptions;
            // A missing SESSION_TYPE counts as 0; only the value 1 is treated as high-speed
            // further down.
            final int sessionType = (Integer)useCase.currentConfig.retrieveOption(UseCaseConfig.SESSION_TYPE, zero);
            final ReadableConfig useCaseConfig = useCase.currentConfig;
            final Range defaultFrameRate = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
            final Range frameRate = (Range)useCaseConfig.retrieveOption(UseCaseConfig.TARGET_FRAME_RATE, defaultFrameRate);
            if (frameRate == null) {
                Failures.illegalArgument("Required value was null.");
                return null;
            }
            final Boolean strictFps = (Boolean)useCase.currentConfig.retrieveOption(UseCaseConfig.STRICT_FPS_REQUIRED, Boolean.FALSE);
            Objects.requireNonNull(strictFps);
            final boolean isStrictFpsRequired = strictFps;
            final UseCaseConfig targetConfig = useCase.currentConfig;
            final Size surfaceSize = useCase.getAttachedSurfaceResolution();
            surfaceSize.getClass();
            // The pixel count is computed by the config from the attached resolution and stored
            // with the surface info.
            final int sizeValue = targetConfig.getPixelCount(surfaceSize);
            final AttachedSurfaceInfo attachedSurface = new AttachedSurfaceInfo(surfaceConfig, format, size, dynamicRange, captureTypes, implementationOptions, sessionType, frameRate, isStrictFpsRequired, sizeValue);
            attachedSurfaces.add(attachedSurface);
            surfaceToUseCase.put(attachedSurface, useCase);
            attachedSpecs.put(useCase, streamSpec);
        }
        // The pair bundles both maps: second is used right away for re-keying, first is read only
        // at the end to seed the result.
        final Pair pair = new Pair<>(attachedSpecs, surfaceToUseCase);
        final Object second = pair.second;
        second.getClass();
        final Map attachedSurfaceToUseCase = (Map)second;
        // Yields one ConfigPair per new use case, holding the extended config and camera default
        // config used in mergeConfigs. It uses the camera's UseCaseConfigFactory, or
        // UseCaseConfigFactory.EMPTY when absent, plus primary as the DefaultConfigFactory.
        final HashMap configsByUseCase = ConfigLookup.getConfigs(newUseCases, (UseCaseConfigFactory)cameraConfig.retrieveOption(CameraConfig.USE_CASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY), (DefaultConfigFactory)this.primary, targetFrameRate);
        final String newCameraId = cameraInfo.getCameraId();
        newCameraId.getClass();
        final Map newSpecs = new LinkedHashMap<>();
        int maxSupportedFrameRate;
        // With no new use cases nothing is resolved: maxSupportedFrameRate becomes
        // Integer.MAX_VALUE and the result holds only the attached specs as passed in.
        if (!newUseCases.isEmpty()) {
            final LinkedHashMap configToUseCase = new LinkedHashMap<>();
            final LinkedHashMap configToSizes = new LinkedHashMap<>();
            Rect sensorRect = null;
            try {
                // A NullPointerException from getSensorRect leaves sensorRect null, so the sorter
                // below is built with a null sensor size.
                sensorRect = cameraInfo.getSensorRect();
            }
            catch (final NullPointerException ex) {
                // an unavailable sensor rect is treated as unknown
            }
            final Size sensorSize = sensorRect != null ? Rects.size(sensorRect) : null;
            final SupportedOutputSizesSorter sizeResolver = new SupportedOutputSizesSorter(cameraInfo, sensorSize);
            final int newCount = newUseCases.size();
            int newIndex = 0;
            while (newIndex < newCount) {
                final UseCase useCase = (UseCase)newUseCases.get(newIndex);
                newIndex++;
                final Object configs = configsByUseCase.get(useCase);
                if (configs == null) {
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
                final ConfigPair configPair = (ConfigPair)configs;
                // Both maps are keyed by the merged config in the same order, so a resolved spec
                // for a config can be traced to its use case and to its sorted candidate sizes.
                final UseCaseConfig mergedConfig = useCase.mergeConfigs(cameraInfo, configPair.extendedConfig, configPair.cameraDefaultConfig);
                mergedConfig.getClass();
                configToUseCase.put(mergedConfig, useCase);
                configToSizes.put(mergedConfig, sizeResolver.getSortedSupportedOutputSizes(mergedConfig));
            }
            // Stabilization is resolved once for the whole set of new use cases, from their
            // per-use-case configs.
            final Stabilization stabilization = StreamSpecUtil.resolveStabilization(newUseCases, new ConfigMerger(4, configsByUseCase, cameraInfo));
            final SupportedCombinationTable combinations = (SupportedCombinationTable)this.secondary;
            if (combinations == null) {
                Failures.illegalState("Required value was null.");
                return null;
            }
            final Set attachedKeys = attachedSurfaceToUseCase.keySet();
            final ArrayList attachedList = new ArrayList<>(attachedKeys);
            final int useCaseCount = newUseCases.size();
            int useCaseIndex = 0;
            // Becomes the third FeatureSettings argument, telling the query whether any new use
            // case captures video.
            boolean hasMatchingUseCase = false;
            // Stops at the first new use case that records video; null entries are skipped.
            while (useCaseIndex < useCaseCount) {
                final UseCase useCase = (UseCase)newUseCases.get(useCaseIndex);
                useCaseIndex++;
                if (useCase != null && StreamSpecUtil.isVideoCapture(useCase)) {
                    hasMatchingUseCase = true;
                    break;
                }
            }
            stabilization.getClass();
            final boolean knownCamera = combinations.cameraCombinations.containsKey(newCameraId);
            Checks.checkArgument("No such camera id in supported combination list: ".concat(newCameraId), knownCamera);
            SupportedSurfaceCombination supported;
            synchronized (combinations.lock) {
                supported = combinations.cameraCombinations.get(newCameraId);
            }
            if (supported == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(newCameraId));
                return null;
            }
            final DisplayInfoManager displayInfo = supported.displayInfoManager;
            // displayInfo.cachedDisplaySize is refreshed under displayInfo.lock before any size
            // definition is read below.
            synchronized (displayInfo.lock) {
                // The refreshed display size has to be in place before the size definition is
                // generated or rebuilt below.
                displayInfo.cachedDisplaySize = displayInfo.getLargestDisplaySize();
            }
            if (supported.surfaceSizeDefinition == null) {
                // First use for this camera: the definition is generated from scratch instead of
                // copied.
                supported.generateSurfaceSizeDefinition();
            }
            else {
                // Rebuild the size definition with a freshly queried preview size.
                final Size previewSize = supported.displayInfoManager.getPreviewSize();
                // Every entry except the preview size is carried over from the current definition.
                final Size analysisSize = supported.getSurfaceSizeDefinition().analysisSize;
                final LinkedHashMap sizeMap720p = supported.getSurfaceSizeDefinition().sizeMap720p;
                final LinkedHashMap sizeMap1440p = supported.getSurfaceSizeDefinition().sizeMap1440p;
                final Size recordSize = supported.getSurfaceSizeDefinition().recordSize;
                final LinkedHashMap maximumSizeMap = supported.getSurfaceSizeDefinition().maximumSizeMap;
                final LinkedHashMap maximum4x3SizeMap = supported.getSurfaceSizeDefinition().maximum4x3SizeMap;
                final LinkedHashMap ultraMaximumSizeMap = supported.getSurfaceSizeDefinition().ultraMaximumSizeMap;
                final LinkedHashMap additionalSizeMap = supported.getSurfaceSizeDefinition().additionalSizeMap;
                supported.surfaceSizeDefinition = new SurfaceSizeDefinition(analysisSize, sizeMap720p, previewSize, sizeMap1440p, recordSize, maximumSizeMap, maximum4x3SizeMap, ultraMaximumSizeMap, additionalSizeMap);
            }
            final Iterable newConfigs = configToSizes.keySet();
            newConfigs.getClass();
            // The list capacities come from SizeOps; attached session types are collected first,
            // then new ones, matching the concat order below.
            final int attachedTypeCapacity = SizeOps.sizeOrDefault(attachedList);
            final ArrayList attachedSessionTypes = new ArrayList<>(attachedTypeCapacity);
            final int attachedListSize = attachedList.size();
            int attachedListIndex = 0;
            while (attachedListIndex < attachedListSize) {
                final Object item = attachedList.get(attachedListIndex);
                attachedListIndex++;
                attachedSessionTypes.add(Integer.valueOf(((AttachedSurfaceInfo)item).sessionType));
            }
            final int newTypeCapacity = SizeOps.sizeOrDefault(newConfigs);
            final ArrayList newSessionTypes = new ArrayList<>(newTypeCapacity);
            for (final UseCaseConfig config : (Iterable<UseCaseConfig>)newConfigs) {
                final Integer sessionType = (Integer)config.retrieveOption(UseCaseConfig.SESSION_TYPE, zero);
                sessionType.getClass();
                newSessionTypes.add(sessionType);
            }
            // Example: types [1, 1, 0] set isHighSpeed and then fail on the 0; types [0, 0] are
            // never checked further; an empty list stays non-high-speed.
            final ArrayList sessionTypes = CollectionOps.concat(attachedSessionTypes, newSessionTypes);
            // Session type 1 marks a high-speed session.
            boolean isHighSpeed = false;
            final int sessionTypeCount = sessionTypes.size();
            for (int i = 0; i < sessionTypeCount; ++i) {
                if (((Number)sessionTypes.get(i)).intValue() == 1) {
                    isHighSpeed = true;
                    break;
                }
            }
            if (isHighSpeed) {
                for (int i = 0; i < sessionTypeCount; ++i) {
                    if (((Number)sessionTypes.get(i)).intValue() != 1) {
                        Failures.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }
            Map usableSizes;
            if (isHighSpeed) {
                final HighSpeedResolver highSpeedResolver = supported.highSpeedResolver;
                highSpeedResolver.getClass();
                // High-speed mode keeps only sizes common to every new config that the resolver
                // also supports, then filters each config's own list in its original order.
                // Example: A has [s1, s2, s3], B has [s2, s3], and only s3 is supported, so both
                // become [s3].
                final Iterable commonSizes = HighSpeedResolver.commonSizes(CollectionOps.toList(configToSizes.values()));
                final ArrayList supportedSizes = new ArrayList<>();
                for (final Object candidate : commonSizes) {
                    final Size size = (Size)candidate;
                    if (highSpeedResolver.supportedSizes.getValue().contains(size)) {
                        supportedSizes.add(candidate);
                    }
                }
                final int capacity = SizeOps.mapCapacity(configToSizes.size());
                usableSizes = new LinkedHashMap<>(capacity);
                for (final Map.Entry entry : (Set<Map.Entry>)configToSizes.entrySet()) {
                    final Object key = entry.getKey();
                    final Iterable sizes = (List)entry.getValue();
                    final ArrayList kept = new ArrayList<>();
                    for (final Object candidate : sizes) {
                        if (supportedSizes.contains((Size)candidate)) {
                            kept.add(candidate);
                        }
                    }
                    usableSizes.put(key, kept);
                }
            }
            else {
                // Outside high-speed mode the same map object is used unfiltered.
                usableSizes = configToSizes;
            }
            final List newConfigList = CollectionOps.toList(usableSizes.keySet());
            final ArrayList orderedIndices = new ArrayList<>();
            final ArrayList priorities = new ArrayList<>();
            // Distinct priorities are collected, then sorted and reversed to get descending order.
            // Example: configs with priorities 1, 3, 1, 2 give [1, 3, 2], then [1, 2, 3], then [3,
            // 2, 1].
            for (final UseCaseConfig config : (List<UseCaseConfig>)newConfigList) {
                final Integer priority = (Integer)config.retrieveOption(UseCaseConfig.PRIORITY, zero);
                priority.getClass();
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            if (priorities.size() > 1) {
                Collections.sort(priorities);
            }
            Collections.reverse(priorities);
            // Indices of the new configs, highest priority first.
            final int priorityCount = priorities.size();
            int priorityIndex = 0;
            while (priorityIndex < priorityCount) {
                final Object item = priorities.get(priorityIndex);
                priorityIndex++;
                final int priority = ((Number)item).intValue();
                // Example: c0 at priority 1, c1 at 3 and c2 at 1 give orderedIndices [1, 0, 2],
                // keeping list order within equal priorities.
                final Iterator iterator = newConfigList.iterator();
                while (iterator.hasNext()) {
                    final ReadableConfig config = (UseCaseConfig)iterator.next();
                    if (priority == ((Integer)config.retrieveOption(UseCaseConfig.PRIORITY, zero)).intValue()) {
                        orderedIndices.add(Integer.valueOf(newConfigList.indexOf(config)));
                    }
                }
            }
            // Dynamic ranges are resolved over attached surfaces and new configs together,
            // visiting the new ones in priority order.
            final LinkedHashMap dynamicRanges = supported.dynamicRangeResolver.resolveDynamicRanges(attachedList, newConfigList, orderedIndices);
            if (Logger.isEnabled("CXCP", Log.DEBUG)) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRanges);
            }
            boolean hasJpegR = false;
            for (final Object item : attachedList) {
                // ImageFormat.JPEG_R on an existing stream is enough to mark the whole query as
                // needing JPEG_R.
                if (((AttachedSurfaceInfo)item).imageFormat == ImageFormat.JPEG_R) {
                    hasJpegR = true;
                    break;
                }
            }
            // New configs are scanned only when no attached surface already uses JPEG_R.
            if (!hasJpegR) {
                for (final Object key : usableSizes.keySet()) {
                    if (((UseCaseConfig)key).getInputFormat() == ImageFormat.JPEG_R) {
                        hasJpegR = true;
                        break;
                    }
                }
            }
            // The first strict-fps flag seen fixes the expected value and any later mismatch
            // fails. Example: attached [false] with a new config set to true fails; with nothing
            // attached and no option set, every config defaults to FALSE and the result is false.
            Boolean strictFpsRequired = null;
            for (final Object item : attachedList) {
                final boolean attachedStrict = ((AttachedSurfaceInfo)item).strictFpsRequired;
                if (strictFpsRequired != null && !strictFpsRequired.equals(attachedStrict)) {
                    Failures.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFpsRequired = attachedStrict;
            }
            for (final UseCaseConfig config : (List<UseCaseConfig>)newConfigList) {
                final Boolean configStrict = (Boolean)config.retrieveOption(UseCaseConfig.STRICT_FPS_REQUIRED, Boolean.FALSE);
                Objects.requireNonNull(configStrict);
                if (strictFpsRequired != null && !strictFpsRequired.equals(configStrict)) {
                    Failures.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFpsRequired = configStrict;
            }
            boolean isStrictFpsRequired;
            if (strictFpsRequired != null) {
                isStrictFpsRequired = strictFpsRequired;
            }
            else {
                isStrictFpsRequired = false;
            }
            // The range starts unspecified. Each attached surface's range is folded in first, then
            // each new config's range in priority order, and every step receives the same strict
            // flag.
            Range targetRange = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
            targetRange.getClass();
            for (final Object item : attachedList) {
                final Range surfaceRange = ((AttachedSurfaceInfo)item).targetFrameRate;
                surfaceRange.getClass();
                // foldFrameRateRange takes the surface's own range first and the running result
                // second; attached surfaces go in list order.
                targetRange = SupportedSurfaceCombination.foldFrameRateRange(surfaceRange, targetRange, isStrictFpsRequired);
            }
            for (final Object item : orderedIndices) {
                final ReadableConfig config = (UseCaseConfig)newConfigList.get(((Number)item).intValue());
                final Range defaultRange = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED;
                final Range configRange = (Range)config.retrieveOption(UseCaseConfig.TARGET_FRAME_RATE, defaultRange);
                configRange.getClass();
                // New configs are folded in orderedIndices order, so higher-priority ranges are
                // applied earlier.
                targetRange = SupportedSurfaceCombination.foldFrameRateRange(configRange, targetRange, isStrictFpsRequired);
            }
            final boolean strictFps = Boolean.valueOf(isStrictFpsRequired);
            final boolean isPreviewStabilization = stabilization == Stabilization.PREVIEW;
            if (Logger.isEnabled("CXCP", Log.DEBUG)) {
                Log.d("CXCP", "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + supported.isPreviewStabilizationSupported + ", isFeatureComboInvocation = " + isFeatureComboInvocation);
            }
            // This stops the call only in a feature-combo invocation; otherwise unsupported
            // preview stabilization is passed on in the query.
            if (isPreviewStabilization && !supported.isPreviewStabilizationSupported && isFeatureComboInvocation) {
                Failures.illegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }
            targetRange.getClass();
            // The query asks for 10-bit output as soon as any resolved dynamic range has bit depth
            // 10, otherwise for 8-bit.
            int maxBitDepth = 8;
            final Iterator rangeIterator = dynamicRanges.values().iterator();
            while (rangeIterator.hasNext()) {
                if (((DynamicRange)rangeIterator.next()).bitDepth == 10) {
                    maxBitDepth = 10;
                    break;
                }
            }
            // Every checking method below starts from a copy of this base query; the call right
            // after asks for its combinations before any copy is made.
            final FeatureSettings baseQuery = new FeatureSettings(cameraMode, maxBitDepth, hasMatchingUseCase, stabilization, hasJpegR, isHighSpeed, isFeatureComboInvocation, false, targetRange, strictFps);
            supported.getSurfaceCombinations(baseQuery);
            final Collection resolvedRanges = dynamicRanges.values();
            CheckingMethod checkingMethod;
            if (!isFeatureComboInvocation) {
                checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
            }
            else {
                // Count the requested features that need a feature combination query.
                int featureCount = resolvedRanges.contains(DynamicRange.HLG_10_BIT) ? 1 : 0;
                final Integer upper = (Integer)targetRange.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureCount++;
                }
                if (stabilization == Stabilization.ON || stabilization == Stabilization.PREVIEW) {
                    featureCount++;
                }
                if (hasJpegR) {
                    featureCount++;
                }
                if (featureCount > 1) {
                    checkingMethod = CheckingMethod.WITH_FEATURE_COMBO;
                }
                else if (featureCount == 1) {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                }
                else {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
                }
            }
            if (Logger.isEnabled("CXCP", Log.DEBUG)) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + checkingMethod);
            }
            ResolvedSpecs resolved;
            switch (checkingMethod) {
                case WITHOUT_FEATURE_COMBO: {
                    // WITHOUT_FEATURE_COMBO copies the base query with false and no range;
                    // WITH_FEATURE_COMBO below copies it with true and targetRange.
                    final FeatureSettings query = FeatureSettings.copy(baseQuery, false, null, 895);
                    supported.getSurfaceCombinations(query);
                    resolved = supported.resolveSpecs(query, attachedList, usableSizes, newConfigList, orderedIndices, dynamicRanges);
                    break;
                }
                case WITH_FEATURE_COMBO: {
                    final FeatureSettings query = FeatureSettings.copy(baseQuery, true, targetRange, 639);
                    supported.getSurfaceCombinations(query);
                    resolved = supported.resolveSpecs(query, attachedList, usableSizes, newConfigList, orderedIndices, dynamicRanges);
                    break;
                }
                case WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT: {
                    try {
                        final FeatureSettings query = FeatureSettings.copy(baseQuery, false, null, 895);
                        supported.getSurfaceCombinations(query);
                        resolved = supported.resolveSpecs(query, attachedList, usableSizes, newConfigList, orderedIndices, dynamicRanges);
                        break;
                    }
                    catch (final IllegalArgumentException e) {
                        // Only an IllegalArgumentException from the first attempt leads to the
                        // retry; any other exception leaves this method.
                        if (Logger.isEnabled("CXCP", Log.DEBUG)) {
                            Log.d("CXCP", "Failed to find a supported combination without feature combo, trying again with feature combo", e);
                        }
                    }
                    // The retry passes true but a null range, unlike the WITH_FEATURE_COMBO
                    // branch, which passes targetRange.
                    final FeatureSettings query = FeatureSettings.copy(baseQuery, true, null, 895);
                    supported.getSurfaceCombinations(query);
                    resolved = supported.resolveSpecs(query, attachedList, usableSizes, newConfigList, orderedIndices, dynamicRanges);
                    break;
                }
                default:
                    // Every CheckingMethod value is handled above, so this branch is not reached
                    // with the current enum.
                    Unreachable.fail();
                    return null;
            }
            final LinkedHashMap newConfigSpecs = resolved.useCaseConfigSpecs;
            final LinkedHashMap attachedSurfaceSpecs = resolved.attachedSurfaceSpecs;
            maxSupportedFrameRate = resolved.maxSupportedFrameRate;
            // Each new use case must receive a spec; a config without one reports through Failures
            // and aborts the whole call.
            for (final Map.Entry entry : (Set<Map.Entry>)configToUseCase.entrySet()) {
                final Object useCase = entry.getValue();
                final Object spec = newConfigSpecs.get(entry.getKey());
                if (spec == null) {
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
                newSpecs.put(useCase, spec);
            }
            for (final Map.Entry entry : (Set<Map.Entry>)attachedSurfaceSpecs.entrySet()) {
                // Resolved attached specs are mapped back to their use case, and surfaces not in
                // the map are skipped.
                if (attachedSurfaceToUseCase.containsKey(entry.getKey())) {
                    final Object useCase = attachedSurfaceToUseCase.get(entry.getKey());
                    if (useCase == null) {
                        Failures.illegalArgument("Required value was null.");
                        return null;
                    }
                    newSpecs.put(useCase, entry.getValue());
                }
            }
        }
        else {
            maxSupportedFrameRate = Integer.MAX_VALUE;
        }
        final Object first = pair.first;
        first.getClass();
        final Map existingSpecs = (Map)first;
        // Attached specs go in first and newSpecs is laid over them, so a re-resolved attached use
        // case keeps its original position but takes its new spec.
        final AbstractMap allSpecs = new LinkedHashMap<>(existingSpecs);
        allSpecs.putAll(newSpecs);
        return new StreamSpecQueryResult(allSpecs, maxSupportedFrameRate);
    }

    /**
     * Builds a new SQLiteEventStore on every call. The primary provider is resolved here, while the
     * secondary provider is handed over without being resolved.
     */
    @Override
    public Object get() {
        // Both clocks are built fresh on each call, like the store itself.
        final TimeSource eventClock = new TimeSource(19);
        final TimerSource uptimeClock = new TimerSource(18);
        final ValueProvider storeProvider = (ValueProvider)this.primary;
        final SchemaManager store = (SchemaManager)storeProvider.get();
        final ValueProvider provider = (ValueProvider)this.secondary;
        final EventStoreConfig defaults = EventStoreConfig.DEFAULT;
        // SQLiteEventStore takes its arguments positionally: the two clocks, the default
        // EventStoreConfig, the resolved SchemaManager and the still unresolved provider.
        return new SQLiteEventStore(eventClock, uptimeClock, defaults, store, provider);
    }

    /**
     * Reads the meta-data of the service component named by discovery.discoveryService; without
     * PackageManager.GET_META_DATA, metaData is not filled. No PackageManager, no service info, or an
     * unknown component each log a warning and yield an empty list.
     */
    public ArrayList discoverComponentRegistrars() {
        final ArrayList<LazyRegistrar> list = new ArrayList<LazyRegistrar>();
        final ComponentDiscovery discovery = (ComponentDiscovery)this.secondary;
        final Context context = (Context)this.primary;
        final Class serviceClass = discovery.discoveryService;
        Bundle metaData = null;
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            }
            else {
                // The component is built from the context and the discovery service class.
                final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                }
                else {
                    metaData = serviceInfo.metaData;
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List<String> registrarNames;
        if (metaData == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.emptyList();
        }
        else {
            final List<String> found = new ArrayList<String>();
            for (final String key : metaData.keySet()) {
                // A meta-data entry counts only when its value equals the registrar marker string
                // and its key starts with the expected prefix.
                if ("com.google.firebase.components.ComponentRegistrar".equals(metaData.get(key)) && key.startsWith("com.google.firebase.components:")) {
                    // substring(31) drops exactly the 31-character key prefix tested just before.
                    // Example: the prefix followed by x.y.Reg yields x.y.Reg.
                    found.add(key.substring(31));
                }
            }
            registrarNames = found;
        }
        final Iterator<String> registrarIterator = registrarNames.iterator();
        while (registrarIterator.hasNext()) {
            // Each name becomes a LazyRegistrar built with 1; list order follows the iteration
            // order of the meta-data key set.
            list.add(new LazyRegistrar(1, registrarIterator.next()));
        }
        return list;
    }

    /**
     * Chooses how instances of the token's type are created, in fixed precedence. The order is:
     * EnumSet/EnumMap variants, the no-args constructor, default collection and map variants, then
     * a last resort built from the raw type. Earlier steps win, so reordering changes which
     * creator a type gets. Failures come back as FailingConstructor objects carrying a message, not
     * as thrown exceptions.
     */
    public ObjectConstructor newConstructor(final TypeToken typeToken, final boolean allowUnsafe) {
        final Type type = typeToken.getType();
        final Class rawType = typeToken.getRawType();
        final HashMap instanceCreators = (HashMap)this.primary;
        // The registered creators map is checked by exact type first, then by raw type; a hit on
        // either goes to Unreachable.fail.
        final Object creator = instanceCreators.get(type);
        DefaultCollectionConstructor defaultConstructor = null;
        if (creator != null) {
            Unreachable.fail();
            return null;
        }
        if (instanceCreators.get(rawType) != null) {
            Unreachable.fail();
            return null;
        }
        EnumCollectionConstructor specialConstructor = null;
        // EnumSet accepts any subclass via isAssignableFrom, while EnumMap must match the raw type
        // exactly; the int passed to EnumCollectionConstructor selects set (1) or map (0).
        if (EnumSet.class.isAssignableFrom(rawType)) {
            specialConstructor = new EnumCollectionConstructor(type, 1);
        }
        else if (rawType == EnumMap.class) {
            specialConstructor = new EnumCollectionConstructor(type, 0);
        }
        if (specialConstructor != null) {
            return specialConstructor;
        }
        // The access-filter result is computed once from the filter list in secondary and reused
        // by the constructor check and the unsafe fallback.
        final FilterResult filterResult = AccessFilters.getFilterResult((ArrayList)this.secondary);
        ObjectConstructor constructor;
        resolved: {
            // Abstract classes skip the no-args path and go straight to the default collection and
            // map variants.
            if (!Modifier.isAbstract(rawType.getModifiers())) {
                final Constructor declaredConstructor;
                try {
                    // A null parameter array asks for the zero-argument constructor. Without one,
                    // constructor stays null and the default variants are tried next.
                    declaredConstructor = rawType.getDeclaredConstructor((Class[])null);
                }
                catch (final NoSuchMethodException ex) {
                    constructor = null;
                    break resolved;
                }
                final FilterResult allow = FilterResult.ALLOW;
                // Without ALLOW, the constructor must pass canAccess; under BLOCK_ALL it must
                // also be public. Failing either returns an error object, and the default variants
                // below are then never tried.
                if (filterResult != allow && (!ReflectionAccessFilterHelper.canAccess(declaredConstructor, null) || filterResult == FilterResult.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.getModifiers()))) {
                    final String message = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                    constructor = new FailingConstructor(message, 0);
                    break resolved;
                }
                // setAccessible is tried only under ALLOW; under the other filter results a
                // constructor that passed the check above is used as it is.
                if (filterResult == allow) {
                    String message;
                    try {
                        declaredConstructor.setAccessible(true);
                        message = null;
                    }
                    catch (final Exception ex) {
                        message = "Failed making constructor '" + ReflectionHelper.constructorToString(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + ex.getMessage() + Troubleshooting.inaccessibleSuffix(ex);
                    }
                    if (message != null) {
                        constructor = new FailingConstructor(message, 1);
                        break resolved;
                    }
                }
                // A ReflectiveConstructor built with 20 wraps the no-args constructor.
                constructor = new ReflectiveConstructor(20, declaredConstructor);
                break resolved;
            }
            constructor = null;
        }
        if (constructor != null) {
            return constructor;
        }
        // Collections check candidate types in order, asking whether rawType can hold each.
        // Example: Collection or List gets ArrayList, Set gets LinkedHashSet, SortedSet gets
        // TreeSet, Queue gets ArrayDeque. An interface that fits none falls through to the failure
        // checks below.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList.class)) {
                defaultConstructor = new DefaultCollectionConstructor(6);
            }
            else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                defaultConstructor = new DefaultCollectionConstructor(7);
            }
            else if (rawType.isAssignableFrom(TreeSet.class)) {
                defaultConstructor = new DefaultCollectionConstructor(8);
            }
            else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                defaultConstructor = new DefaultCollectionConstructor(9);
            }
        }
        else if (Map.class.isAssignableFrom(rawType)) {
            // The string-keyed map type is only used when the key type is String or unknown.
            boolean stringKeyed = false;
            if (rawType.isAssignableFrom(LinkedTreeMap.class)) {
                stringKeyed = true;
                // A raw Map with no type arguments keeps stringKeyed true, so only a parameterized
                // type with a non-String key is moved off the string-keyed variant.
                if (type instanceof ParameterizedType) {
                    final Type[] actualTypeArguments = ((ParameterizedType)type).getActualTypeArguments();
                    if (actualTypeArguments.length == 0 || GsonTypes.getRawType(actualTypeArguments[0]) != String.class) {
                        stringKeyed = false;
                    }
                }
            }
            if (stringKeyed) {
                defaultConstructor = new DefaultCollectionConstructor(1);
            }
            else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                defaultConstructor = new DefaultCollectionConstructor(2);
            }
            else if (rawType.isAssignableFrom(TreeMap.class)) {
                defaultConstructor = new DefaultCollectionConstructor(3);
            }
            else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                defaultConstructor = new DefaultCollectionConstructor(4);
            }
            else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                defaultConstructor = new DefaultCollectionConstructor(5);
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        // Reached only when no earlier step produced a creator, for example an interface outside
        // the collection and map families, or a concrete class lacking a no-args constructor.
        final String checkInstantiable = checkInstantiable(rawType);
        if (checkInstantiable != null) {
            return new FailingConstructor(checkInstantiable, 2);
        }
        // Without allowUnsafe the method stops here, even when the filter would permit reflection.
        if (!allowUnsafe) {
            return new FailingConstructor("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 3);
        }
        if (filterResult != FilterResult.ALLOW) {
            return new FailingConstructor("Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.", 4);
        }
        // The last resort is a ReflectiveConstructor built with 21 from the raw type alone, used
        // only with allowUnsafe set and an ALLOW filter.
        return new ReflectiveConstructor(21, rawType);
    }

    /**
     * The answer is cached in metadata.hasGlyphState, with 0 meaning not yet checked. After the first call
     * with a given metadata object, later calls read the cached result regardless of start and
     * end.
     */
    public boolean hasGlyphInRange(final CharSequence charSequence, final int start, final int end, final EmojiMetadata metadata) {
        if (metadata.hasGlyphState == 0) {
            final DefaultGlyphChecker checker = (DefaultGlyphChecker)this.secondary;
            final MetadataItem table = metadata.getMetadataItem();
            final int fieldOffset = 8;
            final int offset = table.fieldOffset(fieldOffset);
            if (offset != 0) {
                table.buffer.getShort(offset + table.position);
            }
            checker.getClass();
            // One StringBuilder per thread is reused and cleared with setLength(0), so repeated
            // checks on the same thread share a buffer instead of allocating.
            final ThreadLocal builderHolder = DefaultGlyphChecker.STRING_BUILDER;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            final StringBuilder sb = (StringBuilder)builderHolder.get();
            sb.setLength(0);
            // Copies the half-open range start to end, so end is exclusive. Example: start 2 and
            // end 4 copy the characters at 2 and 3.
            for (int i = start; i < end; ++i) {
                sb.append(charSequence.charAt(i));
            }
            // 2 marks a renderable glyph, 1 a missing one.
            int result;
            // The decision is made by the checker's TextPaint.hasGlyph on the copied characters.
            if (checker.textPaint.hasGlyph(sb.toString())) {
                result = 2;
            }
            else {
                result = 1;
            }
            metadata.hasGlyphState = result;
        }
        return metadata.hasGlyphState == 2;
    }

    /**
     * Sets only kind; both slots stay null until assigned from outside.
     */
    public SwitchableHelper(final int kind, final boolean marker) {
        this.kind = kind;
    }

    /**
     * The string is only null-checked. Each registered callback, in list order, receives the
     * session held in primary.
     */
    public void notifyClosed(final String s) {
        s.getClass();
        final Iterator<CameraCaptureSession.StateCallback> iterator = ((SessionStateCallbacks)this.secondary).callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onClosed((UnboundCaptureSession)this.primary);
        }
    }

    /**
     * Same fan-out as notifyClosed, delivering onConfigureFailed.
     */
    public void notifyConfigureFailed(final String s) {
        s.getClass();
        final Iterator<CameraCaptureSession.StateCallback> iterator = ((SessionStateCallbacks)this.secondary).callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onConfigureFailed((UnboundCaptureSession)this.primary);
        }
    }

    /**
     * For target 2, a CancellationException is logged through Logger.debug, while any other target
     * or exception goes through Logger.error with the target's name. The tag depends on kind: 15 versus
     * all others.
     */
    @Override
    public void m(final Throwable t) {
        switch (this.kind) {
            case 15: {
                final int target = ((OutConfig)this.primary).targets;
                // Example: target 2 with an IllegalStateException still goes to Logger.error; only
                // a CancellationException on target 2 is logged at debug level.
                if (target == 2 && t instanceof CancellationException) {
                    Logger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    break;
                }
                Logger.error("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(TargetUtils.getHumanReadableName(target)), t);
                break;
            }
            default: {
                final int target = ((OutConfig)this.primary).targets;
                if (target == 2 && t instanceof CancellationException) {
                    Logger.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    break;
                }
                Logger.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(TargetUtils.getHumanReadableName(target)), t);
                break;
            }
        }
    }

    /**
     * Same fan-out as notifyClosed, delivering onConfigured.
     */
    public void notifyConfigured(final String s) {
        s.getClass();
        final Iterator<CameraCaptureSession.StateCallback> iterator = ((SessionStateCallbacks)this.secondary).callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onConfigured((UnboundCaptureSession)this.primary);
        }
    }

    /**
     * From API 28 the camera is opened with the executor held in threads.executor; older versions
     * use the Handler-based CameraManager.openCamera with threads.getHandler(). The trace section is
     * ended in finally, so it also closes when opening throws.
     */
    public void openCamera(final String cameraId, final CameraDevice.StateCallback callback) throws CameraAccessException {
        final CameraThreads threads = (CameraThreads)this.secondary;
        // The CameraManager is fetched from the provider on each call, not cached in this object.
        final CameraManager cameraManager = (CameraManager)((ValueProvider)this.primary).get();
        // The trace section name is derived per camera id with an #openCamera suffix.
        final String traceName = TraceNames.forCamera(cameraId);
        try {
            Trace.beginSection(traceName + "#openCamera");
            if (Build.VERSION.SDK_INT >= 28) {
                cameraManager.getClass();
                CompatUtils.openCamera28(cameraManager, cameraId, threads.executor.getValue(), callback);
            }
            else {
                cameraManager.openCamera(cameraId, callback, threads.getHandler());
            }
        }
        finally {
            Trace.endSection();
        }
    }

    /**
     * Without a manager, every call is answered with the current contents of primary. With one,
     * only getKeyboardState is handled and other methods get result.notImplemented(). primary is
     * then replaced by an unmodifiable view of the first responder's pressingRecords map.
     */
    @Override
    public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        // The keyboard manager is read from the channel on each call, so the reply mode can change
        // between calls.
        final KeyboardManager manager = ((KeyboardChannel)this.secondary).keyboardManager;
        if (manager == null) {
            final Map map = (Map)this.primary;
            result.success(map);
            return;
        }
        if (!call.method.equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        try {
            // Reads the first responder as a KeyEmbedderResponder; Collections.unmodifiableMap
            // gives a read-only view, so later changes to pressingRecords show through in primary.
            this.primary = Collections.unmodifiableMap(((KeyEmbedderResponder)manager.responders[0]).pressingRecords);
        }
        catch (IllegalStateException ex) {
            final String message = ex.getMessage();
            // An IllegalStateException from reading the responder is reported through result.error
            // with its message.
            result.error("error", message, null);
        }
        final Map map = (Map)this.primary;
        result.success(map);
    }

    /**
     * The task is returned unchanged unless task.isSuccessful() holds and its Bundle result has a
     * google.messenger key. A null result also passes through.
     */
    @Override
    public Object then(final Task task) {
        final MessengerIpcClient client = (MessengerIpcClient)this.primary;
        final Bundle bundle = (Bundle)this.secondary;
        client.getClass();
        if (!task.isSuccessful()) {
            return task;
        }
        final Bundle response = (Bundle)task.getResult();
        if (response != null && response.containsKey("google.messenger")) {
            // The original bundle is sent again through the client, and the reply is mapped by
            // ReplyContinuation on DirectExecutor.
            return client.send(bundle).continueWith(DirectExecutor.INSTANCE, ReplyContinuation.INSTANCE);
        }
        return task;
    }

    /**
     * Used by the surface-processor kinds: a() and m() read primary as OutConfig and secondary as the
     * processor holder.
     */
    public SwitchableHelper(final Object secondary, final OutConfig primary, final int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The binder's interface descriptor decides which single field is set: primary for the
     * platform messenger, secondary for the MessengerCompat wrapper. Any other descriptor,
     * including null, logs and throws RemoteException.
     */
    public SwitchableHelper(IBinder binder) throws RemoteException {
        // Kind 19 is fixed here; callers check which of the two slots is non-null to know which
        // messenger type was found.
        this.kind = 19;
        final String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
            return;
        }
        if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new MessengerCompat(binder);
            this.primary = null;
            return;
        }
        Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
        throw new RemoteException();
    }

    public SwitchableHelper(final b5.i_2 primary) {
        // Kind 3 stores the given value as primary, a new le as secondary, and calls
        // wf.getInstance() during construction.
        this.kind = 3;
        this.secondary = new le();
        this.primary = primary;
        wf.getInstance();
    }

    public SwitchableHelper(final String secondary, final a4.c_2 primary, final v3.g_2 settings) {
        // Kind 26 keeps the string in secondary and the a4.c_2 value in primary.
        this.kind = 26;
        this.secondary = secondary;
        this.primary = primary;
    }

    public SwitchableHelper(final ProcessorHolder primary) {
        // Kind 10 stores the holder as primary, a new le as secondary, and calls ra.getInstance()
        // during construction.
        this.kind = 10;
        this.secondary = new le();
        this.primary = primary;
        ra.getInstance();
    }

    public SwitchableHelper(final KeyboardChannel secondary) {
        // Kind 27: primary starts as an empty HashMap, which onMethodCall returns as-is while the
        // channel has no keyboard manager.
        this.kind = 27;
        this.secondary = secondary;
        this.primary = new HashMap();
    }

    public SwitchableHelper(final o2.b_2 source) {
        // Kind 2 stores the source as primary and a new j5.g0_2 built with 24 as secondary.
        this.kind = 2;
        final j5.g0_2 secondary2 = new j5.g0_2(24);
        this.primary = source;
        this.secondary = secondary2;
    }

    /**
     * General form: the caller supplies the kind and both slots directly, so it must supply the
     * slot types that kind's methods cast to.
     */
    public SwitchableHelper(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SwitchableHelper(final BinaryMessenger messenger, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 29: {
                // Kind 29 opens the flutter/platform channel with handler code 13; any other kind
                // opens flutter/localization with code 11. Both use JSONMethodCodec, and each
                // handler gets this instance.
                final SystemChannelHandler handler = new SystemChannelHandler(13, this);
                this.primary = new MethodChannel(messenger, "flutter/platform", JSONMethodCodec.INSTANCE, null);
                ((MethodChannel)this.primary).setMethodCallHandler(handler);
                break;
            }
            default: {
                final SystemChannelHandler handler = new SystemChannelHandler(11, this);
                this.primary = new MethodChannel(messenger, "flutter/localization", JSONMethodCodec.INSTANCE, null);
                ((MethodChannel)this.primary).setMethodCallHandler(handler);
                break;
            }
        }
    }

    public SwitchableHelper(final u.l_2 first, final u.p_2 second) {
        // Kind 24: only the first argument is null-checked before both are stored.
        this.kind = 24;
        first.getClass();
        this.primary = first;
        this.secondary = second;
    }

    public SwitchableHelper(final ValueProvider managerProvider, final CameraThreads threads) {
        // Kind 22 is the layout openCamera reads: primary as the CameraManager provider and
        // secondary as the threads; both are null-checked here.
        this.kind = 22;
        managerProvider.getClass();
        threads.getClass();
        this.primary = managerProvider;
        this.secondary = threads;
    }

    public SwitchableHelper(final MetadataRepository primary, final TimeSource secondary, final DefaultGlyphChecker secondary2) {
        // Kind 23: secondary is the DefaultGlyphChecker that hasGlyphInRange reads.
        this.kind = 23;
        this.primary = primary;
        this.secondary = secondary2;
    }

    public SwitchableHelper(final DefaultConfigFactory primary) {
        // Kind 1 supplies the DefaultConfigFactory that getSuggestedStreamSpecs reads from
        // primary. That method reports a failure if secondary is still null when it reaches
        // attached or new use cases.
        this.kind = 1;
        this.primary = primary;
        this.secondary = null;
    }

    public SwitchableHelper(final AssetManager assetManager, final String s, final FlutterCallbackInformation secondary) {
        // Kind 7: primary holds the bundle path string and secondary the callback information, the
        // two pieces toString prints.
        this.kind = 7;
        this.primary = s;
        this.secondary = secondary;
    }

    @Override
    public String toString() {
        // Kind 16 prints the HashMap in primary. Kind 7 prints "DartCallback( bundle path: P,
        // library path: L, function: F )" from its slots. Every other kind falls back to
        // Object.toString.
        switch (this.kind) {
            case 16: {
                return ((HashMap)this.primary).toString();
            }
            case 7: {
                final StringBuilder builder = new StringBuilder("DartCallback( bundle path: ").append((String)this.primary).append(", library path: ");
                final FlutterCallbackInformation information = (FlutterCallbackInformation)this.secondary;
                return StringFunctions.appendAll(builder.append(information.callbackLibraryPath).append(", function: "), information.callbackName, " )");
            }
            default: {
                return super.toString();
            }
        }
    }
}
