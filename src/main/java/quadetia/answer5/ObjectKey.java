/*
 * A Glide cache key wrapping one non-null object: equality and hashing delegate to that object.
 * The disk-cache key is the UTF-8 bytes of the object's toString, so objects with equal text share
 * a disk entry.
 */
package quadetia.answer5;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;
    /**
     * This field is public and mutable; changing it changes the disk key bytes for the same
     * object.
     */
    public Charset charset = Charset.forName("UTF-8");

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(charset));
    }
}
