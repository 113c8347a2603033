/*
 * Provides helpers for 4x4 matrices stored as 16-element float arrays. Each public operation
 * checks the array length, changes the array in place through MatrixOps and returns the same
 * array, so calls can be chained. The $default variants replace omitted components, chosen by a
 * bitmask, before delegating.
 */
package app.matrix;

import kotlin.jvm.internal.Intrinsics;

import app.math.MatrixOps;

public final class MatrixUtils {
    /**
     * Any length other than 16 throws a RuntimeException before MatrixOps touches the array.
     */
    public static final void checkMatrixSize(float[] matrix) {
        if (matrix.length != 16) {
            throw new RuntimeException("Need a 16 values matrix.");
        }
    }

    public static final float[] identity(float[] matrix) {
        // checkNotNullParameter throws if matrix is null.
        Intrinsics.checkNotNullParameter(matrix, "<this>");
        return setIdentity(matrix);
    }

    public static final float[] setIdentity(float[] matrix) {
        Intrinsics.checkNotNullParameter(matrix, "<this>");
        checkMatrixSize(matrix);
        MatrixOps.loadIdentity(matrix);
        return matrix;
    }

    public static final float[] scale(float[] matrix, float x, float y, float z) {
        Intrinsics.checkNotNullParameter(matrix, "<this>");
        checkMatrixSize(matrix);
        MatrixOps.applyScale(matrix, x, y, z);
        return matrix;
    }

    /**
     * Mask bit 1 resets x, bit 2 resets y and bit 4 resets z to 1.0, the scale that leaves an axis
     * unchanged. For example, mask 6 keeps x and sets both y and z to 1.
     */
    public static float[] scale$default(float[] matrix, float x, float y, float z, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = 1.0f;
        }
        if ((mask & 2) != 0) {
            y = 1.0f;
        }
        if ((mask & 4) != 0) {
            z = 1.0f;
        }
        return scale(matrix, x, y, z);
    }

    public static final float[] translate(float[] matrix, float x, float y, float z) {
        Intrinsics.checkNotNullParameter(matrix, "<this>");
        checkMatrixSize(matrix);
        MatrixOps.applyTranslation(matrix, x, y, z);
        return matrix;
    }

    /**
     * Uses the same mask bits as scale$default but resets to 0.0. For example, mask 7 gives a
     * translation by zero on all three axes.
     */
    public static float[] translate$default(float[] matrix, float x, float y, float z, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = 0.0f;
        }
        if ((mask & 2) != 0) {
            y = 0.0f;
        }
        if ((mask & 4) != 0) {
            z = 0.0f;
        }
        return translate(matrix, x, y, z);
    }
}
