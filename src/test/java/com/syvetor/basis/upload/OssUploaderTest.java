package com.syvetor.basis.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.BasisTestEnv;
import com.syvetor.basis.callbacks.UnaryCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * An upload first asks the server for STS credentials; a refusal without credentials fails the
 * upload. (The OSS endpoint and bucket are hidden constants, not settings, so the upload itself is not run.)
 */
@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {

    @Test
    public void refusedCredentialsFailTheUpload() throws Exception {
        BasisTestEnv.app();
        List<Boolean> uploaded = new ArrayList<>();
        try (BasisTestEnv.Server server = new BasisTestEnv.Server(403, "denied")) {
            OssUploader.getInstance().uploadFile("f114", "/tmp/f114", new UnaryCallback<Boolean>() {
                @Override
                public void invoke(Boolean ok) {
                    uploaded.add(ok);
                }
            });

            BasisTestEnv.waitFor(() -> !uploaded.isEmpty());
            assertEquals(List.of(false), uploaded);
            JSONObject request = new JSONObject(server.requests.get(0));
            assertTrue(request.has("channel"));
        }
    }
}
