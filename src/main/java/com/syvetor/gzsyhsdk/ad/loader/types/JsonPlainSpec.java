package com.syvetor.gzsyhsdk.ad.loader.types;

import org.json.JSONObject;

public class JsonPlainSpec extends AbstractEventDataParser<JSONObject> {
}
