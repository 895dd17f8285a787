// Stand-in for appupdate.lib.core.base.model.UpdateInfo, from an app-update library that no registry serves; not the real library: the update's description, as far as the app reads it.
package appupdate.lib.core.base.model;

public class UpdateInfo {

    private final String versionName;

    public UpdateInfo(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
