package tracing;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

/**
 * Trace sections through Fresco's systrace.
 */
public final class Tracer {
    private Tracer() {
    }

    public static boolean isTracing() {
        return FrescoSystrace.isTracing();
    }

    public static void beginSection(String name) {
        FrescoSystrace.beginSection(name);
    }

    public static void endSection() {
        FrescoSystrace.endSection();
    }
}
