// Stand-in for appupdate.lib.core.base.store.FileStore, from an app-update library that no registry serves; not the real library: the place an update's files go, decided by the subclass.
package appupdate.lib.core.base.store;

import appupdate.lib.core.base.model.UpdateInfo;

import java.io.File;

public abstract class FileStore {

    /** Where the downloaded APK of this update is kept. */
    public abstract File getApkFile(UpdateInfo updateInfo);

    /** Where the version record of this update is kept. */
    public abstract File getVersionFile(UpdateInfo updateInfo);
}
