/*
 * Builds the identity envelope placed in each request: App, User and Device sections read at call
 * time from Globals, BuildConfig, Lib and android.os.Build. The only difference between create and
 * createWithOptions is the optional SupportedFeatures list, which create leaves out by passing
 * null. getResponseObj does the reverse for replies, unwrapping the Response object.
 */
package com.pridalor.nm.model.message;

import android.os.Build;

import com.pridalor.nm.BuildConfig;
import com.pridalor.nm.helper.Globals;
import com.pridalor.nm.helper.Lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageWrapper {
	public JSONObject create() {
		return createWithOptions(null);
	}

	JSONObject createWithOptions(List<String> supportedFeatures) {
		JSONObject obj = new JSONObject();

		try {
			JSONObject appObj = new JSONObject();
			appObj.put("Type", "DISTRIBUTOR");
			appObj.put("Version", Globals.appVersion);
			appObj.put("Build", BuildConfig.VERSION_CODE);
			appObj.put("Package", BuildConfig.APPLICATION_ID);
			// The extra App entry is added only when both key and value are non-null, and the key
			// is passed through Lib.getString first.
			if (Globals.extraKey != null && Globals.extraValue != null)
				appObj.put(Lib.getString(Globals.extraKey), Globals.extraValue);

			JSONObject userObj = new JSONObject();
			userObj.put("Id", Globals.userId);
			userObj.put("Signature", Globals.userSignature);
			userObj.put("SessionId", Globals.sessionId);
			// Language and Country are left out when null or empty, so the server sees no empty
			// strings.
			if (Lib.getLanguage() != null && !Lib.getLanguage().isEmpty())
				userObj.put("Language", Lib.getLanguage());
			if (Lib.getCountry() != null && !Lib.getCountry().isEmpty())
				userObj.put("Country", Lib.getCountry());

			JSONObject deviceObj = new JSONObject();
			deviceObj.put("Type", "Android");
			deviceObj.put("Model", Build.MANUFACTURER + " " + Build.MODEL);
			deviceObj.put("OSVersion", Build.VERSION.RELEASE);
			deviceObj.put("Id", Globals.deviceId);
			deviceObj.put("AppBannerRevisionNumber", Globals.bannerId);
			deviceObj.put("AppBrandingRevisionNumber", Globals.brandingId);

			obj.put("App", appObj);
			obj.put("User", userObj);
			obj.put("Device", deviceObj);

			// Null leaves SupportedFeatures out; an empty list still sends an empty array.
			if (supportedFeatures != null)
				obj.put("SupportedFeatures", new JSONArray(supportedFeatures));
		} catch (JSONException e) {
			// A failed put returns obj with only the sections added before it, which here means an
			// empty object.
			e.printStackTrace();
		}

		return obj;
	}

	// Returns pridaLorApi.Response, or the given object if it has none
	public static JSONObject getResponseObj(JSONObject responseObj) {
		try {
			// Either lookup failing keeps the argument, so callers can pass an already unwrapped
			// object.
			responseObj = responseObj.getJSONObject("pridaLorApi").getJSONObject("Response");
		} catch (JSONException e) {}
		return responseObj;
	}
}
