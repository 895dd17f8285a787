package com.syvetor.yyw.hosts;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.IHostService;
import com.syvetor.basis.net.NetHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The host service behind ServerHosts: the server domain comes from the app's settings (the API base URL of
 * AppBuildConfig); a domain without a setting answers null, so ServerHosts keeps its own. probe() and
 * lookupAddresses() check a host over the network.
 */
@Route(path = ComponentManager.ROUTE_HOST)
public class ServerHostService implements IHostService {

    private static final int PROBE_TIMEOUT_MS = 3000;

    @Override
    public void init(Context context) {
    }

    private static String settingsDomain() {
        String baseUrl = NetHelper.getBaseUrl(NetHelper.isTestEnvironment());
        return baseUrl == null ? null : Uri.parse(baseUrl).getAuthority();
    }

    @Override
    public String getPrimaryDomain() {
        return null;
    }

    @Override
    public String getApiDomain() {
        return settingsDomain();
    }

    @Override
    public String getAltDomain() {
        return null;
    }

    @Override
    public String getDownloadDomain() {
        return null;
    }

    @Override
    public String getUploadDomain() {
        return null;
    }

    @Override
    public String getDefaultHost() {
        return settingsDomain();
    }

    /** 0 when the host answers over HTTP, otherwise the milliseconds spent before giving up. */
    @Override
    public long probe(String host) {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http://" + host + "/").openConnection();
            connection.setConnectTimeout(PROBE_TIMEOUT_MS);
            connection.setReadTimeout(PROBE_TIMEOUT_MS);
            connection.getResponseCode();
            return 0;
        } catch (IOException | RuntimeException e) {
            return Math.max(1, System.currentTimeMillis() - start);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Up to {@code count} addresses the host name resolves to. */
    @Override
    public List<String> lookupAddresses(String host, int count) {
        List<String> addresses = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(Uri.parse("http://" + host).getHost())) {
                if (addresses.size() >= count) {
                    break;
                }
                addresses.add(address.getHostAddress());
            }
        } catch (IOException e) {
            return addresses;
        }
        return addresses;
    }
}
