/*
 * Groups small helpers that share no state. They hex-encode MessageDigest output and locate the
 * Downloads directory in app-specific external storage. They also resolve a street-view server
 * address, from cached config or else the current ConfigStore entry. That address is URL-encoded
 * and appended to a local asset panorama page URL. buildPanoramaUrl depends on
 * getStreetViewServer, and getDownloadDir checks isExternalStorageMounted first.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import base.data.ConfigStore;

import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.constants.SysConfigEnum;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希、文件目录与街景地址工具
 */
public class HashUtils {

    /**
     * 将字节数组转换为十六进制字符串
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF maps a negative byte into 0-255, and one-digit results get a
            // leading zero, so each byte yields exactly two lowercase characters. For example, -1
            // gives "ff" and 10 gives "0a".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 对字符串进行哈希（支持 MD5、SHA-256 等）
     */
    public static String digest(String strSrc, String encName) {
        MessageDigest md = null;
        String strDes = null;
        // getBytes uses the platform default charset, so non-ASCII input is hashed in that
        // encoding.
        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance(encName);
            md.update(bt);
            strDes = toHexString(md.digest());
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name yields the decimal String.hashCode instead of a hex
            // digest.
            strDes = String.valueOf(strSrc.hashCode());
        }
        return strDes;
    }

    /**
     * 获取外部存储中的下载目录
     */
    public static File getDownloadDir(Context context, String type) {
        // Returns null when external storage is not mounted. Otherwise it returns the app-specific
        // Downloads directory, which getExternalFilesDir can itself report as null.
        if (!isExternalStorageMounted()) {
            return null;
        }
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 获取 MapVR 街景服务地址（URL编码）
     */
    public static String getStreetViewServer() {
        try {
            // A non-empty cached config value takes priority. ConfigStore.current.server is used
            // only when the cache is empty, and the empty string is returned when neither is set.
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                // Encoded so the address can sit inside a query parameter, with characters such as
                // ":" and "/" becoming %3A and %2F.
                return URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            } else if (ConfigStore.current != null
                    && !TextUtils.isEmpty(ConfigStore.current.server)) {
                return URLEncoder.encode(ConfigStore.current.server, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断外部存储是否已挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 构建街景全景页 URL
     */
    public static String buildPanoramaUrl(double lat, double lng, String panoId) {
        // Coordinates are added through double's string form. panoId is appended as-is, while the
        // server value is already encoded.
        String url = "file:///android_asset/web/panorama/google.html?longitude=" + lng + "&latitude=" + lat;
        if (!TextUtils.isEmpty(panoId)) {
            url += "&panoId=" + panoId;
        }
        if (!TextUtils.isEmpty(getStreetViewServer())) {
            url += "&server=" + getStreetViewServer();
        }
        return url;
    }

    /**
     * 对字符串进行 MD5 哈希
     */
    public static String md5(String plain) {
        return digest(plain, "MD5");
    }
}
