/*
 * Mutable 2D float vector. set and add change this instance and return it for chaining, while
 * subtract, normalize and angleBetween build new values and leave their inputs untouched.
 */
package unnamed;

public class Vector2 {
    private float x, y;


    public Vector2() { }

    // Copy constructor
    public Vector2(final Vector2 original) {
        this.x = original.x;
        this.y = original.y;
    }

    public Vector2(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return this.x; }
    public float getY() { return this.y; }

    // Get the length
    public float length() {
        return (float) Math.sqrt(this.x * this.x + this.y * this.y);
    }

    public Vector2 set(final Vector2 other) {
        this.x = other.getX();
        this.y = other.getY();

        return this;
    }

    public Vector2 set(final float x, final float y) {
        this.x = x;
        this.y = y;

        return this;
    }

    public Vector2 add(final Vector2 other) {
        this.x += other.getX();
        this.y += other.getY();

        return this;
    }

    // Subtract one vector from another
    public static Vector2 subtract(final Vector2 v1, final Vector2 v2) {
        // Computes v1 minus v2, so (3,4) minus (1,1) gives (2,3).
        return new Vector2(v1.x - v2.x, v1.y - v2.y);
    }

    // Find the angle between two vectors
    public static float angleBetween(final Vector2 v1, final Vector2 v2) {
        final Vector2 n1 = Vector2.normalize(v1);
        final Vector2 n2 = Vector2.normalize(v2);

        final double a1 = Math.atan2(n2.y, n2.x);
        final double a2 = Math.atan2(n1.y, n1.x);

        // Returns the angle of v2 minus the angle of v1, in radians and not wrapped, so the result
        // lies between -2π and 2π. For example, v1 (1,0) and v2 (0,1) give π/2.
        return (float) (a1 - a2);
    }

    // Get a normalized vector
    public static Vector2 normalize(final Vector2 v1) {
        final float length = v1.length();

        // A zero vector stays (0,0) instead of dividing by zero, and atan2 then treats it as angle
        // 0.
        return length == 0 ? new Vector2() : new Vector2(v1.x / length, v1.y / length);
    }

    @Override
    public String toString() {
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("(%.4f, %.4f)", this.x, this.y);
    }
}
