/*
 * Holds integer and float rendering constants as public static fields, with static getters for
 * some of them. Most fields are filled once in the static initializer through RenderConstants.of,
 * and a few take literal values instead. A field and its getter return the same value once the
 * class is initialized.
 */
package unnamed;

public final class GlConstants {
    public static final int CLAMP_TO_EDGE;
    public static final int COLOR_ATTACHMENT0;
    public static final int COMPILE_STATUS;
    /**
     * FALSE_VALUE, VIEWPORT and TRUE_VALUE are compile-time constants, so Java inlines them into
     * callers instead of reading them after the static initializer runs.
     */
    public static final int FALSE_VALUE = 0;
    public static final int TRIANGLE_STRIP;
    public static final int FLOAT_TYPE;
    public static final int TRIANGLES;
    public static final int FRAGMENT_SHADER;
    public static final int FRAMEBUFFER_STATUS_COMPLETE;
    public static final int FRAMEBUFFER_TARGET;
    public static final int VIEWPORT = 2978;
    public static final int LINK_STATUS;
    /**
     * The two filter values are floats, unlike the other fields, and are set from float literals
     * rather than through RenderConstants.of.
     */
    public static final float LINEAR_FILTER;
    public static final int MAG_FILTER;
    public static final int MIN_FILTER;
    public static final float NEAREST_FILTER;
    public static final int RGBA_FORMAT;
    public static final int TRIANGLE_FAN;
    public static final int TEXTURE_EXTERNAL_OES;
    public static final int TEXTURE_UNIT_0;
    public static final int TRUE_VALUE = 1;
    public static final int SHADER_STORAGE_BUFFER;
    public static final int UNSIGNED_BYTE_TYPE;
    public static final int VERTEX_SHADER;
    public static final int WRAP_S;
    public static final int WRAP_T;

    /**
     * Getters cover only some fields; RGBA_FORMAT, TRIANGLES, TRIANGLE_FAN, SHADER_STORAGE_BUFFER,
     * UNSIGNED_BYTE_TYPE, VIEWPORT, COLOR_ATTACHMENT0 and the two framebuffer fields have no
     * accessor and are read as fields.
     */
    public static final int getClampToEdge() {
        return CLAMP_TO_EDGE;
    }

    public static final int getTrueValue() {
        return TRUE_VALUE;
    }

    public static final int getFalseValue() {
        return FALSE_VALUE;
    }

    public static final float getNearestFilter() {
        return NEAREST_FILTER;
    }

    public static final float getLinearFilter() {
        return LINEAR_FILTER;
    }

    public static final int getFloatType() {
        return FLOAT_TYPE;
    }

    public static final int getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    public static final int getVertexShader() {
        return VERTEX_SHADER;
    }

    public static final int getTextureUnit0() {
        return TEXTURE_UNIT_0;
    }

    public static final int getTextureExternalOes() {
        return TEXTURE_EXTERNAL_OES;
    }

    public static final int getMinFilter() {
        return MIN_FILTER;
    }

    public static final int getMagFilter() {
        return MAG_FILTER;
    }

    public static final int getWrapS() {
        return WRAP_S;
    }

    public static final int getWrapT() {
        return WRAP_T;
    }

    public static final int getTriangleStrip() {
        return TRIANGLE_STRIP;
    }

    public static final int getLinkStatus() {
        return LINK_STATUS;
    }

    public static final int getCompileStatus() {
        return COMPILE_STATUS;
    }

    // raw OpenGL enum values
    static {
        // Runs once at class initialization, and every blank final field above must be assigned
        // here exactly once or compilation fails. CLAMP_TO_EDGE and the two filters take their
        // literals directly.
        SHADER_STORAGE_BUFFER = RenderConstants.of(37074);
        UNSIGNED_BYTE_TYPE = RenderConstants.of(5121);
        FLOAT_TYPE = RenderConstants.of(5126);
        RGBA_FORMAT = RenderConstants.of(6408);
        TRIANGLES = RenderConstants.of(4);
        TRIANGLE_FAN = RenderConstants.of(6);
        TRIANGLE_STRIP = RenderConstants.of(5);
        TEXTURE_UNIT_0 = RenderConstants.of(33984);
        TEXTURE_EXTERNAL_OES = RenderConstants.of(36197);
        MIN_FILTER = RenderConstants.of(10241);
        MAG_FILTER = RenderConstants.of(10240);
        WRAP_S = RenderConstants.of(10242);
        WRAP_T = RenderConstants.of(10243);
        CLAMP_TO_EDGE = 33071;
        NEAREST_FILTER = 9728.0F;
        LINEAR_FILTER = 9729.0F;
        FRAMEBUFFER_TARGET = RenderConstants.of(36160);
        FRAMEBUFFER_STATUS_COMPLETE = RenderConstants.of(36053);
        COLOR_ATTACHMENT0 = RenderConstants.of(36064);
        COMPILE_STATUS = RenderConstants.of(35713);
        LINK_STATUS = RenderConstants.of(35714);
        VERTEX_SHADER = RenderConstants.of(35633);
        FRAGMENT_SHADER = RenderConstants.of(35632);
    }
}
