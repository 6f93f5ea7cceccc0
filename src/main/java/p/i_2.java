package p;

import app.camera.internal.SwitchableHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kinds 11 and 13 are the method handlers of the flutter/localization and flutter/platform
 * channels, and W is the helper that owns the channel. For other kinds W is the value their
 * caller reads, such as the service class of component discovery.
 */
public final class i_2 implements x7.p_2
{
    private final int kind;
    public final Object W;

    public i_2(final int kind, final Object W) {
        this.kind = kind;
        this.W = W;
    }

    /**
     * Kind 13 decodes the system UI overlay calls through its helper, so malformed arguments get
     * an "error" reply. No platform or localization plugin runs on this host, so every call is
     * then answered not implemented.
     */
    @Override
    public void onMethodCall(final x7.o_2 call, final x7.q_2 result) {
        if (this.kind == 13) {
            try {
                if (call.a.equals("SystemChrome.setEnabledSystemUIOverlays")) {
                    SwitchableHelper.parseSystemUiOverlays((SwitchableHelper)this.W, (JSONArray)call.b);
                }
                else if (call.a.equals("SystemChrome.setSystemUIOverlayStyle")) {
                    SwitchableHelper.parseSystemUiOverlayStyle((SwitchableHelper)this.W, (JSONObject)call.b);
                }
            }
            catch (final JSONException | NoSuchFieldException ex) {
                result.c("error", ex.getMessage(), null);
                return;
            }
        }
        result.a();
    }
}
