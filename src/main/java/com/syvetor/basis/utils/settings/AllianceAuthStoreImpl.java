/*
 * Stores the authorization flag as a boolean under a decoded key in the default PrefsEditor of the
 * application context. Callers reach it through one shared instance that is created lazily.
 */
package com.syvetor.basis.utils.settings;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PrefsEditor;
import com.syvetor.vipgift.StringDecoder;

public class AllianceAuthStoreImpl implements AllianceAuthStore {
    /**
     * The holder class loads on the first getInstance call, and the instance is created then.
     */
    private static class InstanceHolder {
        private static final AllianceAuthStoreImpl INSTANCE = new AllianceAuthStoreImpl();
    }

    public static AllianceAuthStoreImpl getInstance() {
        return AllianceAuthStoreImpl.InstanceHolder.INSTANCE;
    }

    @Override
    public boolean isTaobaoAllianceAuth() {
        return PrefsEditor.getDefault(AppContextHolder.getContext())
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setTaobaoAllianceAuth(boolean isAuth) {
        PrefsEditor editor = PrefsEditor.getDefault(AppContextHolder.getContext());
        editor.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isAuth);
        // Returns the commit result to the caller; reads default to false when nothing has been
        // stored.
        return editor.commit();
    }
}
