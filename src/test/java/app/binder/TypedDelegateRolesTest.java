/*
 * Checks TypedDelegate in its non-camera roles: network capability mapping, one-time clearing of
 * restored preferences, set-once delegates, platform view disposal, binder calls, completer
 * attachment, renderer listeners and emoji key handling. The Peer binder stands in for a remote
 * service. It reads the parcel layout the delegate writes and can answer on a callback binder,
 * while Renderer records which display listeners are registered. Each test builds a fresh delegate
 * around the object under test, though shadow state such as the log or preferences carries over
 * within one test.
 */
package app.binder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import chains.FutureChain;
import emoji.EmojiRegistry;
import emojiview.EmojiHelper;
import emojiview.EmojiWatcher;
import emojiview.WrappingKeyListener;
import futures.ResultCompleter;
import gms.ServiceProxy;
import gms.ServiceRequest;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.platform.PlatformViewsController2;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import remote.*;
import surface.RendererView;
import tasks.TaskSource;
import widget.EditTextView;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateRolesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Local binder playing the remote service; codes accumulates every accepted transaction in
     * order, across all calls that reach it.
     */
    static class Peer extends Binder {
        final List<Integer> codes = new ArrayList<>();
        Bundle req;
        int status = -1; // >= 0: answer it on the callback binder that comes first

        @Override
        protected boolean onTransact(int code, Parcel d, Parcel r, int f) throws RemoteException {
            d.enforceInterface("svc"); // throws (swallowed by the binder) without the token
            // Only transactions that passed the token check get here, so codes never lists a call
            // written without "svc".
            codes.add(code);
            // The callback binder is read right after the token, before the request flag and
            // bundle, and only when status asks for a reply.
            IBinder cb = status >= 0 ? d.readStrongBinder() : null;
            // Only code 1 with a leading 1 carries a bundle, so the flag keeps the peer from
            // reading one that was never written.
            if (code == 1 && d.readInt() == 1) req = d.readBundle();
            if (cb != null) {
                Parcel a = Parcel.obtain();
                // The reply carries the status int and the message "no", which binderCalls expects
                // to see as "Status 7: no".
                a.writeInt(status);
                a.writeString("no");
                cb.transact(1, a, null, 1);
            }
            return true;
        }
    }

    /**
     * Records which is-displaying listeners are registered, so the test can see a listener move
     * from one renderer to another.
     */
    static class Renderer extends FlutterRenderer {
        final Set<Runnable> on = new HashSet<>();
        @Override public void addIsDisplayingFlutterUiListener(Runnable l) { on.add(l); }
        @Override public void removeIsDisplayingFlutterUiListener(Runnable l) { on.remove(l); }
    }

    @Test
    public void connectionTypes() {
        NetworkCapabilities c = ShadowNetworkCapabilities.newInstance();
        shadowOf(c).addTransportType(1);
        shadowOf(c).addTransportType(4);
        // Transports alone are not enough: without capability 12 the result is just "none".
        assertEquals(List.of("none"), TypedDelegate.getConnectionTypes(c));
        shadowOf(c).addCapability(12);
        // After capability 12 is added each transport is reported, wifi first and then vpn.
        assertEquals(List.of("wifi", "vpn"), TypedDelegate.getConnectionTypes(c));
        NetworkCapabilities o = ShadowNetworkCapabilities.newInstance();
        shadowOf(o).addCapability(12);
        // Capability 12 with no transport maps to "other".
        assertEquals(List.of("other"), TypedDelegate.getConnectionTypes(o));
    }

    @Test
    public void restoredPrefsClearedOnce() {
        SharedPreferences p = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
        p.edit().putString("k", "v").commit();
        // The first construction clears the restored preferences and leaves a marker file in the
        // no-backup directory.
        new TypedDelegate(ctx);
        assertTrue(p.getAll().isEmpty());
        assertTrue(new File(ctx.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
        p.edit().putString("k", "v").commit();
        // With the marker present, the second construction leaves the newly written value alone.
        new TypedDelegate(ctx);
        assertEquals("v", p.getString("k", null));
    }

    @Test
    public void delegateSetOnce() {
        TypedDelegate d = new TypedDelegate(7, true);
        // get throws until a delegate supplier has been set.
        assertThrows(IllegalStateException.class, d::get);
        TypedDelegate.setDelegate(d, () -> "v");
        // A second setDelegate is refused, and the first supplier stays in place.
        assertThrows(IllegalStateException.class, () -> TypedDelegate.setDelegate(d, () -> "w"));
        assertEquals("v", d.get());
        TypedDelegate backend = new TypedDelegate(0, new app.context.ContextHolder(ctx));
        assertTrue(backend.get() instanceof backends.BackendContext);
        // The backend role builds a new BackendContext on every get, so two calls give different
        // objects.
        assertNotSame(backend.get(), backend.get());
    }

    @Test
    public void disposePlatformView() {
        PlatformViewsController2 views = new PlatformViewsController2();
        // Id 1 has both a view and a parent, id 2 only a parent.
        views.platformViews.put(1, new View(ctx));
        views.platformViewParents.put(1, new View(ctx));
        views.platformViewParents.put(2, new View(ctx));
        TypedDelegate d = new TypedDelegate(0, views);
        d.disposePlatformView(1);
        d.disposePlatformView(2);
        assertEquals(0, views.platformViewParents.size());
        // Exactly one log line follows both disposals: id 2 has no platform view, yet its parent
        // is still removed.
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("PlatformViewsController2").size());
        d.disposePlatformView(1);
        // Id 1's view went with the first disposal, so disposing it again is reported as unknown.
        assertEquals("Disposing unknown platform view with id: 1", org.robolectric.shadows.ShadowLog.getLogsForTag("PlatformViewsController2").get(1).msg);
    }

    @Test
    public void binderCalls() {
        Peer peer = new Peer();
        Bundle b = new Bundle();
        b.putString("q", "r");
        TaskSource task = new TaskSource();
        // The request bundle travels through BinderProxy to the peer, and the task succeeds
        // without any callback reply.
        new TypedDelegate(0, new ServiceRequest(b)).accept(new BinderClient(new BinderProxy(peer, "svc", 1)), task);
        assertEquals("r", peer.req.getString("q"));
        assertTrue(task.isSuccessful());
        new TypedDelegate(1, new ServiceProxy(peer, "svc", 1)).release();
        // Codes accumulate over both calls: 1 from the request above, 2 from release.
        assertEquals(List.of(1, 2), peer.codes);
        Peer rp = new Peer();
        // A non-negative status makes the peer answer on the callback binder that the request
        // carries.
        rp.status = 7;
        TaskSource t2 = new TaskSource();
        new TypedDelegate(new RemoteApi(), new RemoteRequest(b)).accept(new RemoteClient(new RemoteServiceProxy(rp, "svc", 1)), t2);
        assertEquals("r", rp.req.getString("q"));
        // The remote status and message surface as the task's exception message.
        assertEquals("Status 7: no", t2.getException().getMessage());
    }

    @Test
    public void secondCompleterRefused() {
        TypedDelegate d = new TypedDelegate(0, new FutureChain());
        // The first completer is accepted, and the returned object's toString names the
        // FutureChain.
        assertTrue(d.attachCompleter(new ResultCompleter()).toString().startsWith("FutureChain["));
        // A second completer on the same delegate throws.
        Exception e = assertThrows(IllegalStateException.class, () -> d.attachCompleter(new ResultCompleter()));
        assertEquals("The result can only set once!", e.getMessage());
    }

    @Test
    public void attachMovesListener() {
        RendererView v = new RendererView(new View(ctx));
        TypedDelegate d = new TypedDelegate(0, v);
        Renderer r1 = new Renderer();
        Renderer r2 = new Renderer();
        d.attach(r1);
        d.resume();
        // Attaching r2 while r1 holds the listener moves it, so r1 ends with none and r2 with
        // exactly the view's uiListener.
        d.attach(r2);
        d.resume();
        assertTrue(r1.on.isEmpty());
        assertEquals(Set.of(v.uiListener), r2.on);
        // Detach unregisters the listener and leaves the view with alpha 0.
        d.detach();
        assertTrue(r2.on.isEmpty());
        assertEquals(0f, v.view.getAlpha(), 0f);
    }

    @Test
    public void emojiRoles() {
        EditTextView view = new EditTextView(ctx);
        TypedDelegate d = new TypedDelegate(view);
        KeyListener digits = DigitsKeyListener.getInstance("01");
        // A DigitsKeyListener comes back unwrapped, while the TextKeyListener below is wrapped.
        assertSame(digits, d.wrapKeyListener(digits));
        KeyListener w = d.wrapKeyListener(TextKeyListener.getInstance());
        assertTrue(w instanceof WrappingKeyListener);
        // Wrapping a listener that is already a wrapper returns it unchanged, so repeated calls do
        // not stack wrappers.
        assertSame(w, d.wrapKeyListener(w));
        view.setText("a");
        // Reaches the watcher inside the helper so the test can observe its registration with the
        // shared EmojiRegistry.
        EmojiWatcher watcher = ((EmojiHelper) d.target).helper.watcher;
        Set<?> waiting = EmojiRegistry.get().callbacks;
        d.setEnabled(true);
        // Enabling registers the watcher's init callback with the registry.
        assertTrue(waiting.contains(watcher.initCallback));
        d.setEnabled(false);
        // Disabling twice in a row is accepted; afterwards the callback is gone and the watcher is
        // disabled.
        d.setEnabled(false);
        assertFalse(waiting.contains(watcher.initCallback));
        assertFalse(watcher.enabled);
    }
}
