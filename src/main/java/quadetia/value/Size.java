/*
 * Mutable width and height pair that defaults to 1 by 1; isEqualTo uses exact float equality, and
 * toString prints width x height, for example 2.0x3.0.
 */
package quadetia.value;

public class Size {

    public float width;
    public float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        this(1, 1);
    }

    public boolean isEqualTo(float aWidth, float aHeight) {
        return this.width == aWidth && this.height == aHeight;
    }

    public float getHeight() {
        return height;
    }

    public void set(float aWidth, float aHeight) {
        this.width = aWidth;
        this.height = aHeight;
    }

    public float getWidth() {
        return width;
    }

    @Override public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
