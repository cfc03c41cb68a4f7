/*
 * Robolectric tests for MessageWrapper's Id block and its response unwrapping. MessageWrapper is
 * driven only through the static Globals fields. Each test sets the globals it needs, and the
 * @After hook clears them afterwards.
 */
package com.pridalor.nm.model.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Build;

import com.pridalor.nm.helper.Globals;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageWrapperTest {
	/**
	 * Clears the fields the tests set, so one test's values cannot carry into the next.
	 */
	@After
	public void resetGlobals() {
		Globals.context = null;
		Globals.extraKey = null;
		Globals.extraValue = null;
		Globals.userId = null;
		Globals.bannerId = 0;
	}

	@Test
	public void createBuildsAppUserAndDevice() throws Exception {
		Globals.userId = "u1";
		Globals.bannerId = 7;
		JSONObject obj = new MessageWrapper().create();
		assertEquals("{\"Type\":\"DISTRIBUTOR\",\"Version\":\"8.243.1\",\"Build\":5005240,"
				+ "\"Package\":\"com.pridalor.innov8\"}", obj.getJSONObject("App").toString());
		JSONObject user = obj.getJSONObject("User");
		assertEquals("u1", user.getString("Id"));
		// Relies on the test runner's default locale being en_US.
		assertEquals("en_US", user.getString("Language") + "_" + user.getString("Country"));
		JSONObject device = obj.getJSONObject("Device");
		assertEquals(Build.MANUFACTURER + " " + Build.MODEL, device.getString("Model"));
		assertEquals(7, device.getInt("AppBannerRevisionNumber"));
		// Plain create leaves SupportedFeatures out; createWithOptions adds the given names as a
		// JSON array.
		assertFalse(obj.has("SupportedFeatures"));
		obj = new MessageWrapper().createWithOptions(Arrays.asList("chat"));
		assertEquals("chat", obj.getJSONArray("SupportedFeatures").getString(0));
	}

	@Test
	public void extraEntryOnlyWithKeyAndValue() throws Exception {
		// The extra key is a resource id, so a context is needed to resolve the entry name;
		// android.R.string.ok resolves to OK.
		Globals.context = RuntimeEnvironment.getApplication();
		Globals.extraKey = android.R.string.ok;
		// A key alone, and then a value alone, each add nothing; only both together produce the
		// entry.
		assertFalse(new MessageWrapper().create().getJSONObject("App").has("OK"));
		Globals.extraKey = null;
		Globals.extraValue = "v";
		assertFalse(new MessageWrapper().create().getJSONObject("App").has("OK"));
		Globals.extraKey = android.R.string.ok;
		assertEquals("v", new MessageWrapper().create().getJSONObject("App").getString("OK"));
	}

	@Test
	public void emptyLocaleLeavesOutLanguageAndCountry() throws Exception {
		Locale locale = Locale.getDefault();
		// Locale.ROOT has an empty language and country, which the wrapper omits; finally restores
		// the old default for later tests.
		Locale.setDefault(Locale.ROOT);
		try {
			JSONObject user = new MessageWrapper().create().getJSONObject("User");
			assertFalse(user.has("Language") || user.has("Country"));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void getResponseObjUnwrapsResponse() throws Exception {
		JSONObject answer = new JSONObject("{\"pridaLorApi\": {\"Response\": {\"Result\": 1}}}");
		assertEquals(1, MessageWrapper.getResponseObj(answer).getInt("Result"));
		JSONObject plain = new JSONObject("{\"pridaLorApi\": {}}");
		// Without a Response member the same object is returned, not a copy.
		assertSame(plain, MessageWrapper.getResponseObj(plain));
	}
}
