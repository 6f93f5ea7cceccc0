package app.binder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.location.Location;
import android.media.Image;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.Size;

import androidx.lifecycle.ViewModelStore;

import apicall.ClientCall;
import apicall.ListenerNotifier;

import backends.BackendContext;

import binderbase.ParcelHelper;
import binderbase.ProxyBase;

import callbacks.CallbackTarget;

import camera.AnalysisUseCase;
import camera.CameraKey;
import camera.CameraUseCase;
import camera.CaptureUseCase;
import camera.DispatchTimer;
import camera.ImageHandle;
import camera.ImagePlane;
import camera.PreviewUseCase;
import camera.ResolutionSpec;
import camera.SessionSetup;

import cameraerrors.CameraUnavailableException;

import cameraimpl.CameraDetails;
import cameraimpl.CameraListListener;
import cameraimpl.CameraPresenceProvider;
import cameraimpl.CameraRegistry;
import app.context.ContextHolder;
import cameraimpl.PresenceObserver;

import camerautil.CameraKeys;
import camerautil.FeatureValidator;
import camerautil.Logger;
import camerautil.UseCaseChecks;

import chains.FutureChain;
import chains.FutureResolver;

import channels.ResultHandler;

import checks.Checks;

import collections.CollectionOps;
import collections.EmptyItems;
import collections.ReverseIterator;
import collections.ReversedView;
import collections.SetOps;
import collections.SizeOps;

import com.google.android.gms.location.LocationResult;

import core.Cleanup;
import core.DeviceFactory;
import core.RefreshTrigger;

import dispatch.DispatchPools;

import emoji.EmojiRegistry;

import emojiview.EmojiHelper;
import emojiview.EmojiWatcher;
import emojiview.InitCallback;
import emojiview.WrappingKeyListener;

import errors.Unreachable;

import feature.FeatureType;
import feature.StabilizationFeature;

import featuregroup.CameraFeature;

import futures.ResultCallback;
import futures.ResultCompleter;

import gms.RemoteService;
import gms.ServiceClient;
import gms.ServiceProxy;
import gms.ServiceRequest;

import inject.ValueProvider;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.platform.PlatformViewsController2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lazyinit.LazyValue;

import locationapi.LocationReceiver;

import locationimpl.LocationHolder;

import providers.Deferred;

import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteRequest;
import remote.RemoteServiceProxy;
import remote.TaskCallback;

import resolution.ResolutionResult;
import resolution.ResolvedResult;
import resolution.UnsupportedResult;
import resolution.UseCaseMismatch;

import sources.TimeSource;

import stabilization.StabilizationMode;

import surface.RendererView;
import surface.SurfaceHost;

import tasks.PendingTask;
import tasks.SuccessHandler;
import tasks.TaskContinuation;
import tasks.TaskSource;

import textview.HelperImpl;

import timers.TimerSource;

import tracking.Initializer;

import usecase.FeatureSet;
import usecase.UseCaseType;

import validation.RemovalValidator;

import widget.EditTextView;

/**
 * One class serves many callback roles. Each method casts target to the type that its kind stores.
 */
public final class TypedDelegate implements ClientCall, ImagePlane, FutureResolver, Deferred, PresenceObserver, CallbackTarget, io.flutter.plugin.editing.a_2, ResultHandler, ResultCallback, TaskContinuation, ListenerNotifier, SuccessHandler, SurfaceHost {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Methods cast this without checking kind, so a mismatched kind and target fails with
     * ClassCastException.
     */
    public Object target;

    /**
     * The marker lives in the no-backup directory, so it never comes back from a restore while the
     * preferences can. Preferences that are present without the marker are treated as restored and
     * cleared.
     */
    public TypedDelegate(Context context) {
        this.kind = 20;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.target = sharedPreferences;
        File noBackupDir = context.getNoBackupFilesDir();
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this install already ran, so the preferences are kept.
        if (marker.exists()) {
            return;
        }
        try {
            // A missing marker file after creation means the app data was restored from a backup.
            if (marker.createNewFile()) {
                boolean empty;
                // Reads and writes of the preferences lock this instance so they do not interleave
                // with each other.
                synchronized (this) {
                    empty = sharedPreferences.getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        // commit() is synchronous, so the clear is finished before the constructor
                        // returns.
                        sharedPreferences.edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            // A failure to create the marker is logged only, and the preferences are kept
            // unchanged.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Leaves target null so that setDelegate can fill it exactly once.
     */
    public TypedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Always returns at least one entry. For example, the Wi-Fi and VPN transports give ["wifi",
     * "vpn"], in the order of the checks below.
     */
    public static ArrayList getConnectionTypes(NetworkCapabilities capabilities) {
        ArrayList types = new ArrayList<>();
        // Without the internet capability, no transport is reported, even if one is present.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        // The satellite transport is only checked on SDK 35 and above.
        if (Build.VERSION.SDK_INT >= 35 && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
            types.add("satellite");
        }
        // When the internet capability is present but none of the listed transports is, the
        // result is "other".
        if (types.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("other");
        }
        if (types.isEmpty()) {
            types.add("none");
        }
        return types;
    }

    /**
     * Returns a mismatch naming the use cases the feature needs when none of them is bound, or null.
     */
    public static UseCaseMismatch checkRequiredUseCases(CameraFeature feature, List useCases) {
        boolean hasImageCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof CaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewUseCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewUseCase || useCase instanceof AnalysisUseCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideoCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (UseCaseChecks.isVideoCapture(useCase)) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        // Each feature type needs at least one matching bound use case. For example, FPS_RANGE
        // with only an image capture bound returns a mismatch naming PREVIEW or VIDEO_CAPTURE or
        // IMAGE_ANALYSIS.
        FeatureType type = feature.getType();
        String required;
        switch (type) {
            case IMAGE_FORMAT:
                required = hasImageCapture ? null : UseCaseType.IMAGE_CAPTURE.toString();
                break;
            case DYNAMIC_RANGE:
                required = hasPreviewOrVideo ? null : UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
                break;
            case FPS_RANGE:
                required = hasPreviewVideoOrAnalysis ? null
                        : UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
                break;
            case VIDEO_STABILIZATION: {
                StabilizationMode mode = ((StabilizationFeature) feature).mode;
                switch (mode) {
                    case PREVIEW:
                        required = hasPreviewVideoOrAnalysis ? null
                                : UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
                        break;
                    case ON:
                        required = hasVideoCapture ? null : UseCaseType.VIDEO_CAPTURE.toString();
                        break;
                    // Other stabilization modes require no particular use case.
                    default:
                        required = null;
                        break;
                }
                break;
            }
            case RECORDING_QUALITY:
                required = hasVideoCapture ? null : UseCaseType.VIDEO_CAPTURE.toString();
                break;
            default:
                // Feature types not listed here are treated as impossible.
                Unreachable.fail();
                return null;
        }
        if (required != null) {
            return new UseCaseMismatch(required, feature);
        }
        return null;
    }

    /**
     * The delegate can be set only once. A second call throws, even if it passes the same
     * provider.
     */
    public static void setDelegate(TypedDelegate delegate, Deferred provider) {
        if ((Deferred) delegate.target != null) {
            throw new IllegalStateException();
        }
        delegate.target = provider;
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            // For kind 3, the instance compares, hashes and prints as its ResolutionSpec. All
            // three methods delegate, so equals and hashCode stay consistent.
            case 3: {
                return ((ResolutionSpec) this.target).equals(object instanceof TypedDelegate && ((TypedDelegate) object).kind == 3 ? ((TypedDelegate) object).target : object);
            }
        }
        return super.equals(object);
    }

    @Override
    public final String toString () {
        switch ((int)this.kind) {
            case 3: {
                return ((ResolutionSpec) this.target).toString();
            }
        }
        return super.toString();
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 3: {
                return ((ResolutionSpec) this.target).hashCode();
            }
        }
        return super.hashCode();
    }

    /**
     * These plane accessors read target as an Image.Plane whatever the kind.
     */
    @Override
    public final int getRowStride() {
        return ((Image.Plane)this.target).getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return ((Image.Plane)this.target).getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return ((Image.Plane)this.target).getBuffer();
    }

    public TypedDelegate(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void detach() {
        // Hides the view and unregisters its listener before dropping the renderer, so the old
        // renderer stops calling back.
        RendererView delegate = (RendererView) target;
        delegate.view.setAlpha(0.0f);
        FlutterRenderer renderer = delegate.renderer;
        if (renderer != null) {
            renderer.removeIsDisplayingFlutterUiListener(delegate.uiListener);
        }
        delegate.renderer = null;
    }

    @Override
    public final void resume() {
        // Registers the listener again on the current renderer. This does nothing while no
        // renderer is attached.
        RendererView delegate = (RendererView) target;
        FlutterRenderer renderer = delegate.renderer;
        if (renderer != null) {
            renderer.addIsDisplayingFlutterUiListener(delegate.uiListener);
        }
    }

    @Override
    public final void attach(FlutterRenderer renderer) {
        // The listener is removed from the previous renderer first, so only one renderer ever
        // holds it.
        RendererView delegate = (RendererView) target;
        FlutterRenderer previousRenderer = delegate.renderer;
        if (previousRenderer != null) {
            previousRenderer.removeIsDisplayingFlutterUiListener(delegate.uiListener);
        }
        delegate.renderer = renderer;
    }

    /**
     * Applies a new camera id list. Any failure after the factory update rolls all changes back.
     */
    @Override
    public final void onNewData(Object object) {
        List list = (List) object;
        // Updates are dropped while the provider is inactive or before its factory, registry and
        // validator exist.
        if (!((CameraPresenceProvider) this.target).active.get()) {
            return;
        }
        CameraPresenceProvider provider = (CameraPresenceProvider) this.target;
        DeviceFactory cameraFactory = provider.cameraFactory;
        CameraRegistry cameraRepository = provider.cameraRepository;
        RemovalValidator removalValidator = provider.removalValidator;
        if (cameraFactory == null || cameraRepository == null || removalValidator == null) {
            return;
        }
        List cameraIds;
        // A null list is treated as no cameras at all.
        if (list != null) {
            cameraIds = new ArrayList(SizeOps.sizeOrDefault(list));
            for (CameraKey key : (Iterable<CameraKey>) list) {
                cameraIds.add(key.getCameraId());
            }
        } else {
            cameraIds = EmptyItems.INSTANCE;
        }
        // This is a dry run. It computes which known cameras would vanish and lets the validator
        // veto the removal before anything is changed.
        try {
            Object knownCameras = ((CameraPresenceProvider) this.target).currentCameras;
            Iterable iterable = cameraFactory.closed.get() ? EmptyItems.INSTANCE : CollectionOps.toList(cameraFactory.filterAvailable(cameraIds));
            List availableCameras = new ArrayList(SizeOps.sizeOrDefault(iterable));
            for (String string : (Iterable<String>) iterable) {
                string.getClass();
                availableCameras.add(CameraKeys.create(string, null, null));
            }
            Set resultSet = SetOps.minus(CollectionOps.toSet((Iterable) knownCameras), CollectionOps.toSet(availableCameras));
            if (!resultSet.isEmpty() && removalValidator.isRemovalInvalid(cameraRepository.getCameras(), resultSet)) {
                Logger.warn("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                return;
            }
        }
        catch (Exception e) {
            Logger.warnError("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", e);
        }
        try {
            cameraFactory.updateCameras(cameraIds);
        } catch (Exception exception) {
            Logger.warnError("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", exception);
            return;
        }
        // The id list is read back from the factory, because it may differ from the ids that were
        // passed in.
        Iterable iterable = cameraFactory.getCameraIds();
        List updatedCameras = new ArrayList(SizeOps.sizeOrDefault(iterable));
        for (Object obj: iterable) {
            String s = (String) obj;
            s.getClass();
            updatedCameras.add(CameraKeys.create(s, null, null));
        }
        if (updatedCameras.equals(((CameraPresenceProvider) this.target).currentCameras)) {
            return;
        }
        List camerasToRestore = CollectionOps.toList((Iterable) provider.currentCameras);
        if (updatedCameras.equals(camerasToRestore)) {
            return;
        }
        // A real change makes any scheduled retry obsolete. It is cancelled without interrupting a
        // retry already running.
        synchronized (provider.retryLock) {
            ScheduledFuture scheduledRetry = provider.retryFuture;
            if (scheduledRetry != null) {
                Logger.debug("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                Future retry = provider.retryFuture;
                retry.getClass();
                retry.cancel(false);
                provider.retryFuture = null;
            }
        }
        Set oldCameraIds = CollectionOps.toSet(camerasToRestore);
        Set newCameraIds = CollectionOps.toSet(updatedCameras);
        Set addedCameraIds = SetOps.minus(newCameraIds, oldCameraIds);
        Set removedCameraIds = SetOps.minus(oldCameraIds, newCameraIds);
        // Collects each listener as it is updated, so a failure undoes only the listeners that saw
        // the new list.
        List listenersToRestore = new ArrayList();
        List cameraInfosForUpdate = new ArrayList(SizeOps.sizeOrDefault(updatedCameras));
        for (int index = 0; index < updatedCameras.size(); index++) {
            cameraInfosForUpdate.add(((CameraKey) updatedCameras.get(index)).getCameraId());
        }
        try {
            // The order matters: removals first, then the registry, then the dependent listeners,
            // then the new list is stored, then additions, and finally change notification.
            Iterator removedCameraIterator = removedCameraIds.iterator();
            while (removedCameraIterator.hasNext()) {
                provider.onCameraRemoved(((CameraKey) removedCameraIterator.next()).getCameraId());
            }
            CameraRegistry repository = provider.cameraRepository;
            if (repository != null) {
                Logger.debug("CameraPresencePrvdr", "Updating CameraRepository...");
                repository.onCamerasUpdated(cameraInfosForUpdate);
                listenersToRestore.add(repository);
                Logger.debug("CameraPresencePrvdr", "CameraRepository updated successfully.");
            }
            if (!provider.dependentListeners.isEmpty()) {
                Logger.debug("CameraPresencePrvdr", "Updating " + provider.dependentListeners.size() + " dependent listeners...");
                Iterator dependentListeners = provider.dependentListeners.iterator();
                while (dependentListeners.hasNext()) {
                    CameraListListener listener = (CameraListListener) dependentListeners.next();
                    listener.onCamerasUpdated(cameraInfosForUpdate);
                    listenersToRestore.add(listener);
                }
            }
            provider.currentCameras = updatedCameras;
            Iterator addedCameraIterator = addedCameraIds.iterator();
            while (addedCameraIterator.hasNext()) {
                provider.onCameraAdded(((CameraKey) addedCameraIterator.next()).getCameraId());
            }
            provider.notifyChanges(addedCameraIds, removedCameraIds);
        } catch (Exception updateError) {
            // Ids are rebuilt from the list that was current before, so that listeners can be
            // given it back.
            Logger.error("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", updateError);
            List previousCameraIds = new ArrayList(SizeOps.sizeOrDefault(camerasToRestore));
            for (CameraKey key : (Iterable<CameraKey>) camerasToRestore) {
                previousCameraIds.add(key.getCameraId());
            }
            // Restore the already updated listeners in reverse order.
            Iterator iter = new ReversedView(listenersToRestore).iterator();
            while (true) {
                ReverseIterator listenerIterator = (ReverseIterator) iter;
                if (!listenerIterator.delegate.hasPrevious()) {
                    break;
                }
                CameraListListener updatedListener = (CameraListListener) listenerIterator.delegate.previous();
                // A listener that fails to roll back is only logged, so that the remaining
                // listeners are still restored.
                try {
                    updatedListener.onCamerasUpdated(previousCameraIds);
                } catch (Exception rollbackException) {
                    Logger.error("CameraPresencePrvdr", "Failed to rollback listener: " + updatedListener, rollbackException);
                }
            }
            provider.currentCameras = camerasToRestore;
            // Undoes the add and remove callbacks by swapping them for the two sets.
            Iterator removedCameraIterator = removedCameraIds.iterator();
            while (removedCameraIterator.hasNext()) {
                provider.onCameraAdded(((CameraKey) removedCameraIterator.next()).getCameraId());
            }
            Iterator addedCameraIterator = addedCameraIds.iterator();
            while (addedCameraIterator.hasNext()) {
                provider.onCameraRemoved(((CameraKey) addedCameraIterator.next()).getCameraId());
            }
            return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        e.getClass();
        CameraPresenceProvider cameraRepositoryInitializer = (CameraPresenceProvider) this.target;
        // Errors are ignored while the provider is inactive. Otherwise a refresh is requested if a
        // refresher exists.
        if (!cameraRepositoryInitializer.active.get()) {
            return;
        }
        Logger.error("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", e);
        RefreshTrigger clrDaemon = cameraRepositoryInitializer.refresher;
        if (clrDaemon != null) {
            clrDaemon.refresh();
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            // An exception thrown while setting the result is routed into the same completer as a
            // failure.
            default: {
                ResultCompleter delegate = (ResultCompleter) target;
                try {
                    delegate.set(object);
                } catch (Throwable err) {
                    delegate.setException(err);
                }
                return;
            }
            // For kind 2, the result is discarded.
            case 2: {
                Void result = (Void) object;
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable error) throws Exception {
        switch (kind) {
            case 2:
                ((ImageHandle) target).close();
                return;
            default:
                ((ResultCompleter) target).setException(error);
                return;
        }
    }

    @Override
    public void release() {
        // Sends transaction 2 with no reply parcel. A RemoteException is dropped, so release never
        // throws it.
        RemoteService service = (RemoteService) target;
        try {
            ProxyBase proxy = (ServiceProxy) service;
            Parcel parcel = proxy.obtainData();
            try {
                proxy.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            return;
        }
    }

    @Override
    public Object attachCompleter(ResultCompleter completer) {
        FutureChain chain = (FutureChain) target;
        // A completer may be attached only once. The returned string only labels the chain.
        Checks.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    /**
     * The unchecked cast is erased, so a checked exception leaves a method that does not declare
     * it, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void accept(Object client, Object source) {
        try {
            switch (this.kind) {
                // For kind 0, the task completes with null as soon as the transaction is sent.
                // Success only means that the request went out.
                case 0: {
                    ServiceClient serviceClient = (BinderClient) client;
                    TaskSource task = (TaskSource) source;
                    ProxyBase proxy = (BinderProxy) serviceClient.getService();
                    ServiceRequest req = (ServiceRequest) target;
                    Parcel args = Parcel.obtain();
                    args.writeInterfaceToken(proxy.descriptor);
                    ParcelHelper.writeParcelable(args, req);
                    try {
                        proxy.remote.transact(1, args, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        args.recycle();
                    }
                    task.setResult(null);
                    return;
                }
                default: {
                    ServiceClient serviceClient = (RemoteClient) client;
                    TaskSource task = (TaskSource) source;
                    // The task is completed by the callback binder. The binder is written before
                    // the request, and the receiving side must read them in this order.
                    TaskCallback callback = new TaskCallback(0, task);
                    ProxyBase proxy = (RemoteServiceProxy) serviceClient.getService();
                    RemoteRequest req = (RemoteRequest) target;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int marker = ParcelHelper.initMarker;
                    parcel.writeStrongBinder(callback);
                    ParcelHelper.writeParcelable(parcel, req);
                    proxy.transactOneway(parcel, 1);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUndeclared(undeclared);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // For kind 7, a provider must have been set through setDelegate first, otherwise this
            // throws.
            case 7: {
                ValueProvider provider = (Deferred) target;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                return provider.get();
            }
            default: {
                // Every call builds a new BackendContext. Nothing is cached.
                Context context = ((ContextHolder) this.target).context;
                TimeSource eventClock = new TimeSource(19);
                TimerSource uptimeClock = new TimerSource(18);
                return new BackendContext(context, eventClock, uptimeClock, 19);
            }
        }
    }

    /**
     * Searches the optional candidates in priority order. At each index, it first tries including
     * the candidate and then tries leaving it out. The first combination that resolves wins. For
     * example, with candidates [A, B] the order tried is {A, B}, {A}, {B}, {}. In the worst case
     * this means 2^n checks, and the recursion depth is the candidate count plus one.
     */
    public ResolutionResult resolveFeaturesByPriority(SessionSetup setup, ArrayList candidates, int index, List selected) {
        if (index >= candidates.size()) {
            // The required features always take part. Only the candidates are optional.
            LinkedHashSet features = SetOps.plus((Set) setup.requiredFeatures, selected);
            Logger.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (List) setup.useCases);
            ArrayList types = new ArrayList<>(SizeOps.sizeOrDefault(features));
            for (Object feature : features) {
                types.add(((CameraFeature) feature).getType());
            }
            // Two features of the same type cannot be combined.
            for (Object typeObject : CollectionOps.toList(CollectionOps.distinct(types))) {
                FeatureType type = (FeatureType) typeObject;
                ArrayList sameType = new ArrayList<>();
                for (Object feature : features) {
                    if (((CameraFeature) feature).getType() == type) {
                        sameType.add(feature);
                    }
                }
                if (sameType.size() > 1) {
                    return UnsupportedResult.INSTANCE;
                }
            }
            // Each feature must be supported on its own before the group as a whole is validated.
            CameraDetails details = (CameraDetails) target;
            FeatureSet featureSet = new FeatureSet(features);
            for (Object feature : features) {
                if (!((CameraFeature) feature).isSupported(setup, details)) {
                    Logger.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnsupportedResult.INSTANCE;
                }
            }
            try {
                FeatureValidator.validate(details, setup, featureSet);
            } catch (IllegalArgumentException | CameraUnavailableException e) {
                String tag = Logger.tag("CameraInfoInternal");
                if (Logger.isEnabled(tag, Log.DEBUG)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnsupportedResult.INSTANCE;
            }
            return new ResolvedResult(new FeatureSet(features));
        }
        int next = index + 1;
        ResolutionResult result = resolveFeaturesByPriority(setup, candidates, next, CollectionOps.plus(selected, candidates.get(index)));
        if (result instanceof ResolvedResult) {
            return result;
        }
        return resolveFeaturesByPriority(setup, candidates, next, selected);
    }

    /**
     * Number key listeners and listeners that are already wrapped are returned unchanged. A null
     * listener stays null.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        ((HelperImpl) ((EmojiHelper) target).helper).getClass();
        if (keyListener instanceof WrappingKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new WrappingKeyListener(keyListener);
    }

    public void setEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((HelperImpl) ((EmojiHelper) target).helper).watcher;
        // Setting the same state again does nothing.
        if (watcher.enabled == enabled) {
            return;
        }
        // Any pending init callback is unregistered under the registry's write lock, whether
        // enabling or disabling.
        if (watcher.initCallback != null) {
            EmojiRegistry registry = EmojiRegistry.get();
            InitCallback callback = watcher.initCallback;
            registry.getClass();
            Checks.checkNotNull(callback, "initCallback cannot be null");
            ReentrantReadWriteLock lock = registry.lock;
            lock.writeLock().lock();
            try {
                registry.callbacks.remove(callback);
            } finally {
                lock.writeLock().unlock();
            }
        }
        watcher.enabled = enabled;
        // Enabling refreshes the view at once from the current emoji load state.
        if (enabled) {
            EmojiWatcher.updateView(watcher.view, EmojiRegistry.get().getLoadState());
        }
    }

    @Override
    public Object then(PendingTask task) {
        TaskSource taskSource = (TaskSource) target;
        if (task.isSuccessful()) {
            // trySet leaves a task that is already completed unchanged. A failed task without an
            // exception throws NullPointerException.
            taskSource.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public final void notifyListener(Object object) {
        // Kind 24 delivers the stored LocationResult to the receiver. Other kinds report
        // availability through the holder's callback and ignore the receiver.
        switch (kind) {
            default: {
                LocationReceiver receiver = (LocationReceiver) object;
                ((LocationHolder) target).callback.notifyAvailability();
                return;
            }
            case 24: {
                ((LocationReceiver) object).onLocationResult((LocationResult) target);
                return;
            }
        }
    }

    public final void disposePlatformView(int i)
    {
        PlatformViewsController2 controller = (PlatformViewsController2) target;
        // The id is removed from platformViewParents even when the view is unknown.
        controller.platformViewParents.remove(i);
        if (controller.platformViews.get(i) == null) {
            Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + i);
            return;
        }
        controller.platformViews.remove(i);
        Cleanup.run();
    }

    public TypedDelegate(RemoteApi api, RemoteRequest request) {
        // Kind 4 keeps only the request.
        this.kind = 4;
        this.target = request;
    }

    public TypedDelegate(int kind) {
        this.kind = kind;
        // Kind 13 and kind 29 get a fixed target. Every other kind gets a LazyValue built around
        // an Initializer that holds this instance.
        switch (kind) {
            case 13:
                this.target = new ViewModelStore();
                return;
            case 29: {
                TimeUnit.MINUTES.getClass();
                DispatchTimer timer = new DispatchTimer(DispatchPools.shared);
                this.target = timer;
                return;
            }
            default: {
                Initializer initializer = new Initializer(this);
                this.target = new LazyValue(initializer);
                return;
            }
        }
    }

    public TypedDelegate(EditTextView editText) {
        this.kind = 9;
        this.target = new EmojiHelper(editText);
    }

    public TypedDelegate(Size size, Rect cropRect, int rotation) {
        // Kind 3 makes equals, hashCode and toString delegate to this spec.
        this.kind = 3;
        this.target = new ResolutionSpec(size, cropRect, rotation);
    }
}
