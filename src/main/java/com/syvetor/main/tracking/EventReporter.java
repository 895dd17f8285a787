/*
 * Skips events already confirmed by a successful upload or still being uploaded, using two checks.
 * A persistent MMKV flag marks keys whose upload succeeded, and an in-memory list holds keys whose
 * upload is still in flight. report derives the key from joinEventValue and returns early if
 * either check matches; otherwise it marks the key pending and hands the event to EventUploader.
 * The success callback records the key persistently, while the error callback only clears it from
 * pending, so a failed event can be reported again later.
 */
package com.syvetor.main.tracking;

import com.android.volley.VolleyError;
import com.syvetor.basis.model.EventEntry;
import com.syvetor.basis.utils.MmkvCacheManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class EventReporter {
	private static volatile EventReporter instance;
	/**
	 * Keys of uploads in flight; a copy-on-write list lets report's contains checks run while
	 * network callbacks remove entries.
	 */
	private final List<String> pendingEvents = new CopyOnWriteArrayList<>();
	private static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
	private EventReporter() {
		
	}
	
	public static EventReporter getInstance() {
		if (instance == null) {
			synchronized (EventReporter.class) {
				if (instance == null) {
					instance = new EventReporter();
				}
			}
		}
		return instance;
	}
	
	public void report(EventEntry eventBean) {
		// Two events with the same joined value share one key and are treated as the same event.
		String dictKey = eventBean.joinEventValue();
		try {
			MMKV mmkv = MmkvCacheManager.getInstance().getMmkv(mmkvId);
			// 已上报成功过，跳过
			if (mmkv != null && mmkv.decodeBool(dictKey)){
				StringDecoder.decode(new byte[]{}, new byte[]{});
				String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventBean.toString()
						+ StringDecoder.decode(new byte[]{
						-34, -123, -68, -48, -113, -121, -42, -119, -70, -47, -119, -77, -44, -119,
						-104, -45, -71, -94, -48, -65, -82, -47, -113, -78, -36, -113, -73
				}, new byte[]{});
				return;
			}
			// 正在上报中，跳过
			if (pendingEvents.contains(dictKey)){
				String label = StringDecoder.decode(new byte[]{
						-44, -94, -118, -46, -92, -86, 110, -37, -95, -81, -42, -69, -119
				}, new byte[]{});
				String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventBean.toString()
						+ StringDecoder.decode(new byte[]{
						-34, -123, -68, -45, -107, -106, -44, -82, -99, -47, -119, -77, -44, -119, -104
				}, new byte[]{});
				return;
			}
			// Marked before postEvent so that a second report of the same key, arriving while this
			// upload runs, is dropped by the check above.
			pendingEvents.add(dictKey);
			String label = StringDecoder.decode(new byte[]{
					-44, -94, -118, -46, -92, -86, 110, -37, -95, -81, -42, -69, -119
			}, new byte[]{});
			String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventBean.toString()
					+ StringDecoder.decode(new byte[]{
					-34, -123, -68, -48, -124, -75, -44, -107, -66, -47, -119, -77, -44, -119, -104
			}, new byte[]{});
			EventUploader.getInstance().postEvent(
					eventBean,
					jsonObject -> onReportSuccess(dictKey, eventBean, jsonObject),
					volleyError -> onReportError(eventBean, dictKey, volleyError));
		} catch (Exception e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventBean.toString()
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
			// If postEvent throws, the key is released so a later call can try again; left in
			// place, it would block that event for the rest of the process.
			pendingEvents.remove(dictKey);
		}
	}
	
	private void onReportSuccess(String dictKey, EventEntry eventBean, JSONObject jsonObject) {
		MMKV mmkv = MmkvCacheManager.getInstance().getMmkv(mmkvId);
		if (mmkv != null) {
			// Written before the pending key is removed, so there is no moment when neither check
			// would stop a duplicate report.
			mmkv.encode(dictKey, true);
		}
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventBean.toString()
				+ StringDecoder.decode(new byte[]{}, new byte[]{});
		pendingEvents.remove(dictKey);
	}
	
	private void onReportError(EventEntry eventBean, String dictKey, VolleyError volleyError) {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventBean.toString()
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage();
		// No persistent flag is written on failure, so the next report of this event uploads it
		// again.
		pendingEvents.remove(dictKey);
	}
}
