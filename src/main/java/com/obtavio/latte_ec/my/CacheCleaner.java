package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.app.LatteCache;

public class CacheCleaner {
    public static void clearCache() {
        LatteCache.clear();
    }
}
