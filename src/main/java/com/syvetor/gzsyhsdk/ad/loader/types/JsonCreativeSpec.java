package com.syvetor.gzsyhsdk.ad.loader.types;

import org.json.JSONObject;

public class JsonCreativeSpec extends AbstractEventDataParser<JSONObject> {
}
