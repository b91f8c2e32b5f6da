package cn.raltalix.app.duobao.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    private static final String KEY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    private static final String CHARSET="UTF-8";
    /**
     * Signs src as UTF-8 with SHA1withRSA. The key is a PKCS#8 key decoded by Base64, and the
     * KeyFactory asks for the "BC" provider by name. Returns the Base64 encoding, or null if any
     * step throws.
     */
    public static String sign(String src,String privateKey) {
        String sign=null;
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM,"BC");
            PrivateKey key = keyFactory.generatePrivate(keySpec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

            signature.initSign(key);
            signature.update(src.getBytes(CHARSET));

            sign=Base64.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }
}
