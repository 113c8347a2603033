package app.math;

import android.opengl.Matrix;

/**
 * In-place operations on a 4x4 column-major matrix held in 16 floats (android.opengl.Matrix).
 */
public final class MatrixOps {

    private MatrixOps() {
    }

    public static void loadIdentity(float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
    }

    public static void applyScale(float[] matrix, float x, float y, float z) {
        Matrix.scaleM(matrix, 0, x, y, z);
    }

    public static void applyTranslation(float[] matrix, float x, float y, float z) {
        Matrix.translateM(matrix, 0, x, y, z);
    }
}
