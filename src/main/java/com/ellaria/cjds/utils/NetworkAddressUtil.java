/*
 * Walks the network interfaces and returns the first non-loopback IPv4 address on an interface
 * that is up. It returns "" when there is no such address or when enumeration fails.
 */
package com.ellaria.cjds.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机网络地址（下单时上报给支付服务器）
 */
public class NetworkAddressUtil {

    /**
     * 第一个可用的非回环 IPv4 地址；没有网络时为 ""。
     */
    public static String getIPAddress(Context context) {
        try {
            // getNetworkInterfaces returns null when the device has no interfaces, and passing
            // null to Collections.list would fail.
            if (NetworkInterface.getNetworkInterfaces() == null) {
                return "";
            }
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses gets "".
                    // The first match in enumeration order wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
