// Stand-in for the outside hidden-string helper, which is not served by any registry.
// It decodes nothing: the bytes come back as they are, so every hidden string stays hidden.
package text.codec.core.impl.cipher;

import java.nio.charset.StandardCharsets;

public class StringCipher {

    public String decrypt(byte[] value, byte[] key) {
        return new String(value, StandardCharsets.UTF_8);
    }
}
