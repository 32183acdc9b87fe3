/*
 * Adds the decoder properties, converted to JSON by the ClientServices utils, under
 * "video_decoders" in each JSONObject it receives. JSONObject.put replaces any earlier value for
 * that key, and a JSONException is logged rather than rethrown.
 */
package ads;

import client.ClientServices;
import logging.AdLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderSerializer implements Consumer {
    public final Map decoderProperties;

    public VideoDecoderSerializer(Map decoderProperties) {
        this.decoderProperties = decoderProperties;
    }

    @Override
    public final void accept(Object object) {
        JSONObject jSONObject = (JSONObject) object;
        try {
            jSONObject.put("video_decoders", ClientServices.INSTANCE.utils.toJson(this.decoderProperties));
        } catch (JSONException e) {
            AdLog.log("Could not encode video decoder properties: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
