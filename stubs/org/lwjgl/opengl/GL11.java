// Stand-in for LWJGL 2's GL11: nothing is drawn; only a translate/scale matrix stack is kept, so that text lands where it would on screen.
package org.lwjgl.opengl;

import java.util.ArrayDeque;

public class GL11 {
    public static final int GL_ZERO = 0, GL_ONE = 1, GL_LIGHTING = 2896, GL_BLEND = 3042, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;

    /** Translation x, y and scale x, y. */
    private static float[] matrix = { 0, 0, 1, 1 };
    private static final ArrayDeque<float[]> stack = new ArrayDeque<float[]>();

    public static void glPushMatrix() {
        stack.push(matrix.clone());
    }

    /**
     * Popping an empty stack throws here; OpenGL only flags GL_STACK_UNDERFLOW.
     */
    public static void glPopMatrix() {
        matrix = stack.pop();
    }

    public static void glTranslatef(float x, float y, float z) {
        matrix[0] += x * matrix[2];
        matrix[1] += y * matrix[3];
    }

    public static void glScalef(float x, float y, float z) {
        matrix[2] *= x;
        matrix[3] *= y;
    }

    /** Where a point drawn at x, y lands on screen. */
    public static String screenPos(int x, int y) {
        return (int) (matrix[0] + x * matrix[2]) + "," + (int) (matrix[1] + y * matrix[3]);
    }

    public static void glColor4f(float r, float g, float b, float a) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }
}
