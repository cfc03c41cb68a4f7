/*
 * Robolectric tests of the JSON that ChatMembersMessage.create builds. It is a pridaLorApi
 * envelope whose Id.App.Type is DISTRIBUTOR and whose Message always has Type 114 plus only the
 * query fields that were actually given.
 */
package com.pridalor.nm.model.message;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatMembersMessageTest {
	/**
	 * Asserts the app type on every call before unwrapping, so each test also checks the Id block.
	 */
	private static JSONObject message(int index, String filterRanks, String filterMaxLevel, String search)
			throws Exception {
		JSONObject api = ChatMembersMessage.create(index, filterRanks, filterMaxLevel, search)
				.getJSONObject("pridaLorApi");
		assertEquals("DISTRIBUTOR", api.getJSONObject("Id").getJSONObject("App").getString("Type"));
		return api.getJSONObject("Message");
	}

	@Test
	public void createWrapsType114Message() throws Exception {
		// Compares whole JSON strings, so field order matters; index 20 is written as both Index
		// and StarIndex.
		assertEquals("{\"Type\":114,\"Index\":20,\"StarIndex\":20,\"Search\":\"bob\",\"FilterRanks\":\"1,2\","
				+ "\"FilterMaxLevel\":\"30\"}", message(20, "1,2", "30", "bob").toString());
	}

	@Test
	public void zeroAndMinusOneIndexAndEmptyStringsLeftOut() throws Exception {
		// Index 0 or -1 and null or empty strings all drop their fields, leaving only Type.
		assertEquals("{\"Type\":114}", message(0, null, "", null).toString());
		assertEquals("{\"Type\":114}", message(-1, "", null, "").toString());
	}
}
