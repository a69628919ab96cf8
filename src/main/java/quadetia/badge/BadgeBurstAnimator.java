/*
 * Plays a half-second burst effect that cuts a bitmap into a grid of round particles centred on a
 * point. The animator runs from 0 to 1 over 500 ms and invalidates the badge view on every frame.
 * drawParticles paints all particles onto a given canvas at the current progress. Each draw moves
 * a particle by random jitter and shrinks its radius linearly until it vanishes. The view is held
 * weakly: the animation cancels itself when the view is gone or hidden, and resets the view when
 * it ends.
 */
package quadetia.badge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public class BadgeBurstAnimator extends ValueAnimator {
    /**
     * Held weakly so the animator does not keep the view alive, which is why each listener
     * re-reads it and checks for null.
     */
    public WeakReference<QBadgeView> badgeViewRef;
    public Particle[][] particles;

    public BadgeBurstAnimator(Bitmap bitmap, PointF centerPoint, QBadgeView badgeView) {
        badgeViewRef = new WeakReference<>(badgeView);
        this.setFloatValues(0.0f, 1.0f);
        this.setDuration(500L);
        particles = createParticles(bitmap, centerPoint);
        this.addUpdateListener(new AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                QBadgeView badgeView = (QBadgeView) BadgeBurstAnimator.this.badgeViewRef.get();
                if (badgeView == null || !badgeView.isShown()) {
                    // On Android, cancelling also ends the animator, so the end listener below
                    // still resets the view if it is still reachable.
                    BadgeBurstAnimator.this.cancel();
                } else {
                    badgeView.invalidate();
                }
            }
        });
        this.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                QBadgeView badgeView = (QBadgeView) BadgeBurstAnimator.this.badgeViewRef.get();
                if (badgeView != null) {
                    badgeView.reset();
                }
            }
        });
    }

    public static WeakReference getBadgeViewRef(BadgeBurstAnimator animator) {
        return animator.badgeViewRef;
    }

    public void drawParticles(Canvas canvas) {
        for (int i = 0; i < this.particles.length; i++) {
            for (int j = 0; j < this.particles[i].length; j++) {
                // The animated value is a boxed Float returned as Object, so it is turned back
                // into a float through its string form, giving a progress between 0 and 1.
                this.particles[i][j].draw(Float.parseFloat(BadgeBurstAnimator.this.getAnimatedValue().toString()), canvas);
            }
        }
    }

    /**
     * Consumes the bitmap, which is recycled before returning, so callers must not use it
     * afterwards. The cell size is a sixth of the shorter side: a 60×30 bitmap gives size 5, so 6
     * rows by 12 columns of radius-5 particles. The grid starts at the top-left corner of a box
     * the bitmap's size, centred on parPoint.
     */
    public final Particle[][] createParticles(Bitmap bitmap, PointF parPoint) {
        Bitmap btm = bitmap;
        int bw=btm.getWidth();
        int bh=btm.getHeight();
        float particleSize = ((float)Math.min(bitmap.getWidth(), bitmap.getHeight()) / 6.0f);
        float magX = ((float)bw / particleSize);
        float magY = ((float)bh / particleSize);
        float parParticleXOrigin = parPoint.x - ((float)bitmap.getWidth() / 2.0f);
        float parParticleYOrigin = parPoint.y - ((float) bitmap.getHeight() / 2.0f);
        int parColorOffset = 0;
        // rows follow the bitmap height, columns its width
        Particle[][] particles = new Particle[((int) magY)][((int) magX)];
        for (int x = 0; x < particles.length; x++) {
            for (int y = 0; y < particles[x].length; y++) {
                Particle particle = new Particle();
                // Samples the pixel at the cell's corner, with the column index y giving the x
                // coordinate and the row index x giving the y coordinate.
                particle.color = bitmap.getPixel(((int) ((((float) y) * particleSize) + (particle.radius / 2.0f) + ((float) parColorOffset))), ((int) ((((float) x) * particleSize) + (particle.radius / 2.0f) + ((float) parColorOffset))));
                particle.x = (((float) y) * particleSize) + parParticleXOrigin;
                particle.y = (((float) x) * particleSize) + parParticleYOrigin;
                particle.radius = particleSize;
                // Sets the bound for the per-frame jitter in draw; it has to be positive for
                // nextInt to accept it.
                particle.range = Math.max(bw, bh);
                particles[x][y] = particle;
            }
        }
        bitmap.recycle();
        return particles;
    }

    public class Particle {
        public int color;
        public float x;
        public float y;
        public float radius;
        public int range;
        public Paint paint;
        public Random random = new Random();

        public Particle() {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
        }

        public void draw(float progress, Canvas canvas) {
            this.paint.setColor(this.color);
            // The step is 0.1·nextInt(range)·(u−0.5), so it stays under ±0.05·range per frame.
            // With range 60, a particle moves less than 3 px each way per frame, and these moves
            // add up across frames.
            this.x += (0.1f * ((float) this.random.nextInt(this.range))) * (this.random.nextFloat() - 0.5f);
            this.y += (0.1f * ((float) this.random.nextInt(this.range))) * (this.random.nextFloat() - 0.5f);
            // The radius falls linearly, from full size at progress 0 to nothing at progress 1.
            canvas.drawCircle(this.x, this.y, (this.radius) - (this.radius * progress), this.paint);
        }
    }
}
