package channels;

import app.camera.internal.SwitchableHelper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kinds 11 and 13 are the method handlers of the flutter/localization and flutter/platform
 * channels; helper is the helper that owns the channel.
 */
public final class SystemChannelHandler implements MethodChannel.MethodCallHandler
{
    private final int kind;
    public final SwitchableHelper helper;

    public SystemChannelHandler(final int kind, final SwitchableHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * Kind 13 decodes the system UI overlay calls through its helper, so malformed arguments get
     * an "error" reply. No platform or localization plugin runs on this host, so every call is
     * then answered not implemented.
     */
    @Override
    public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        if (this.kind == 13) {
            try {
                if (call.method.equals("SystemChrome.setEnabledSystemUIOverlays")) {
                    SwitchableHelper.parseSystemUiOverlays(this.helper, (JSONArray)call.arguments);
                }
                else if (call.method.equals("SystemChrome.setSystemUIOverlayStyle")) {
                    SwitchableHelper.parseSystemUiOverlayStyle(this.helper, (JSONObject)call.arguments);
                }
            }
            catch (final JSONException | NoSuchFieldException ex) {
                result.error("error", ex.getMessage(), null);
                return;
            }
        }
        result.notImplemented();
    }
}
