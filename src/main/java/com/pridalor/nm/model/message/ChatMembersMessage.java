/*
 * Builds the request for message type 114: a pridaLorApi object that pairs the MessageWrapper
 * identity envelope under Id with a Message whose paging and filter fields appear only when given.
 */
package com.pridalor.nm.model.message;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMembersMessage {
	public static JSONObject create(int index, String filterRanks, String filterMaxLevel, String search) {
		JSONObject obj = new JSONObject();

		try {
			JSONObject pridaLorApiObj = new JSONObject();
			pridaLorApiObj.put("Id", new MessageWrapper().create());

			JSONObject messageObj = new JSONObject();
			messageObj.put("Type", 114);
			// Index 0 and -1 both leave out Index and StarIndex; index 3 sets both to 3.
			if (index != 0 && index != -1)
				messageObj.put("Index", index);
			if (index != 0 && index != -1)
				messageObj.put("StarIndex", index);
			if (search != null && !search.isEmpty())
				messageObj.put("Search", search);
			if (filterRanks != null && !filterRanks.isEmpty())
				messageObj.put("FilterRanks", filterRanks);
			if (filterMaxLevel != null && !filterMaxLevel.isEmpty())
				messageObj.put("FilterMaxLevel", filterMaxLevel);
			pridaLorApiObj.put("Message", messageObj);

			obj.put("pridaLorApi", pridaLorApiObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}
}
