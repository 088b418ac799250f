package com.alibaba.idst.nui;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Alibaba NUI SDK's CommonUtils: the engine's model directory lives in the app's
 * files dir, and copyAssetsData copies the app's "nui" assets (if it has any) into it.
 */
public class CommonUtils {
    private static final String ASSET_DIR = "nui";

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), ASSET_DIR).getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File target = new File(getModelPath(context));
        if (!target.isDirectory() && !target.mkdirs()) {
            return false;
        }
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(ASSET_DIR);
            if (names == null) {
                return true;
            }
            byte[] buffer = new byte[8192];
            for (String name : names) {
                try (InputStream in = assets.open(ASSET_DIR + "/" + name);
                     OutputStream out = new FileOutputStream(new File(target, name))) {
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
