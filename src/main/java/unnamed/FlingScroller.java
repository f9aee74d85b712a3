/*
 * Animates a two-axis scroll position, with one AxisScroller per axis sharing a single mode flag.
 * startScroll sets a timed glide whose progress follows a viscous curve or a supplied
 * Interpolator, while fling, flingWithBounds and springBack put both axes in fling mode, where
 * each axis moves on its own through spline, ballistic and cubic phases. Callers start a motion,
 * then call computeScrollOffset on each frame and read the position until it returns false. Every
 * time value comes from AnimationUtils.currentAnimationTimeMillis, so the axes and the frame clock
 * agree.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller
{
    /**
     * Either SCROLL_MODE or FLING_MODE, set by the last start call and read by
     * computeScrollOffset.
     */
    private int mode;

    private final AxisScroller horizontal;

    private final AxisScroller vertical;

    public FlingScroller(Context context){
        this(context, null );
    }

    private Interpolator interpolator;

    public FlingScroller(Context context, Interpolator interpolator){
        this(context, interpolator, true );
    }

    /**
     * When true, a new fling in the same direction on both axes adds the speed still in progress.
     */
    private final boolean useFlywheel;

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel){
        this.interpolator = interpolator;
        this.useFlywheel = flywheel;
        horizontal = new AxisScroller(context);
        vertical = new AxisScroller(context);
    }

    void setInterpolator(Interpolator interpolator){
        this.interpolator = interpolator;
    }

    /**
     * Stretches the input so the first part of the curve covers 0 to 1 of scaled time.
     */
    private static float viscousScale = 8.0f;

    /**
     * Set by the static block so that viscousFluid(1) returns exactly 1.
     */
    private static float viscousNormalize = 1.0f;

    /**
     * Maps an elapsed fraction 0..1 to a progress fraction that rises fast then eases out: below
     * scaled 1 it is x - 1 + e^-x, above it an exponential approach to 1 that starts from the
     * value the first branch reaches at 1, so the curve is continuous.
     */
    static public float viscousFluid(float x)
    {
        x *= viscousScale;

        if(x < 1.0f)
            x -= 1.0f - (float)Math.exp(-x);
        else
        {
            final float start = 0.36787945f;

            x = 1.0f - (float)Math.exp(1.0f - x);
            x = start + x* (1.0f - start);
        }

        return x * viscousNormalize;
    }

    static {
        // Reset to 1 first so the call below sees the unscaled curve; its reciprocal then scales
        // every later result, making viscousFluid(1) equal 1.
        viscousNormalize = 1.0f;
        viscousNormalize = 1.0F / viscousFluid(1.0F);
    }

    public final void setFriction(float friction){
        horizontal.setFriction(friction);
        vertical.setFriction(friction);
    }

    public final boolean isFinished(){
        // The scroller counts as running while either axis is still moving.
        return horizontal.finished && vertical.finished;
    }

    public final int getCurrX(){
        return horizontal.current;
    }

    /**
     * Combined speed in pixels per second; e.g. axis speeds 300 and 400 give 500.
     */
    public float getCurrVelocity() {
        return (float) Math.sqrt(
                horizontal.currVelocity * horizontal.currVelocity + vertical.currVelocity
                        * vertical.currVelocity);
    }

    /**
     * Moves both axes to the current time; returns false only when both were already finished, so
     * it returns true on the frame that completes the motion.
     */
    public boolean computeScrollOffset()
    {
        boolean result;
        if (!isFinished()) {
            switch (mode) {
                case SCROLL_MODE:
                    long time = AnimationUtils.currentAnimationTimeMillis();

                    long elapsedTime = time - horizontal.startTime;
                    int duration = horizontal.duration;
                    if (elapsedTime < duration) {
                        // E.g. 150 ms into a 300 ms scroll gives q 0.5 before easing.
                        float q = elapsedTime / (float) duration;

                        if (interpolator == null) {
                            q = viscousFluid(q);
                        } else {
                            q = interpolator.getInterpolation(q);
                        }
                        horizontal.updatePosition(q);
                        vertical.updatePosition(q);
                    } else {
                        // Past the duration both axes snap to their final positions.
                        abortAnimation();
                    }
                    break;
                case FLING_MODE:
                    // Each unfinished axis first tries its current phase; when that phase's time
                    // is up, advanceState moves it to the next phase, and if none follows the axis
                    // snaps to its final position.
                    if (!horizontal.finished && !horizontal.computeOffset()
                            && !horizontal.advanceState()) {
                        horizontal.finish();
                    }

                    if (!vertical.finished && !vertical.computeOffset() && !vertical.advanceState()) {
                        vertical.finish();
                    }
                    break;
            }
            result = true;
        } else{
            result = false;
        }
        return result;
    }

    public void startScroll(int startX, int startY, int dx, int dy,
                            int duration) {
        // Duration is in milliseconds and applies to both axes.
        mode = SCROLL_MODE;
        horizontal.start(startX, dx, duration);
        vertical.start(startY, dy, duration);
    }

    /**
     * Returns true if either axis starts outside its bounds and so begins a bounce back to the
     * nearer bound; an axis already in range is left finished at its start.
     */
    public boolean springBack(int startX, int startY, int minX, int maxX, int minY, int maxY) {
        mode = FLING_MODE;
        boolean spingbackX = horizontal.springBackStart(startX, minX, maxX);
        boolean spingbackY = vertical.springBackStart(startY, minY, maxY);

        return spingbackX || spingbackY;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY)
    {
        flingWithBounds(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
    }

    /**
     * overX and overY cap how far each axis may travel past its bounds before turning back; fling
     * passes 0 for both.
     */
    public void flingWithBounds(int startX, int startY, int velocityX, int velocityY,
                                int minX, int maxX, int minY, int maxY, int overX, int overY)
    {
        // Only while a motion is running and both new velocities share sign with the current ones,
        // counting 0 as its own sign; e.g. current 1000 plus requested 800 on x becomes 1800.
        if (useFlywheel && !isFinished()) {

            float velocityCurrentX = horizontal.currVelocity;
            float velocityCurrentY = vertical.currVelocity;

            if (Math.signum(velocityX) == Math.signum(velocityCurrentX)
                    && Math.signum(velocityY) == Math.signum(velocityCurrentY)) {
                velocityX += velocityCurrentX;
                velocityY += velocityCurrentY;
            }
        }
        mode = FLING_MODE;
        horizontal.startFling(startX, velocityX, minX, maxX, overX);
        vertical.startFling(startY, velocityY, minY, maxY, overY);
    }

    /**
     * Only the horizontal axis is given a new boundary.
     */
    public void extendToEdge(int start,int end, int over){
        horizontal.notifyBoundary(start, end, over);
    }

    public void abortAnimation()
    {
        horizontal.finish();
        vertical.finish();
    }

    /**
     * True only while moving and when the sign of each vector component matches the planned
     * displacement from start to final position on that axis.
     */
    public boolean isMovingInDirection(float xvec, float yvec){

        int dx = horizontal.finalPosition - horizontal.start;
        int dy = vertical.finalPosition  - vertical.start;
        return !isFinished() && Math.signum(xvec) == Math.signum(dx)
                && Math.signum(yvec) == Math.signum(dy);
    }

    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;

    public static String ideaDirPath = "/Idea";
    public static String celebrityDirPath = "/celebrity";
    public static String ideaLowerDirPath = "/idea";

    /**
     * Position over time for a single axis, switching between a spline fling, a ballistic stop at
     * constant deceleration and a cubic bounce back to an edge.
     */
    static class AxisScroller
    {
        private int start;

        private int current;

        private int finalPosition;

        /**
         * Last computed speed in pixels per second; it seeds the ballistic phase and flywheel
         * sums.
         */
        private float currVelocity;

        private long startTime;

        /**
         * Full length of the spline fling in ms; duration is cut below it when the fling is
         * clipped at a bound.
         */
        private int splineDuration;

        private int duration;

        private final static float[] splinePositions;

        private final static float[] splineTimes;

        // Precomputes the spline position and time tables used to interpolate a fling.
        static {
            splinePositions = new float[101];
            splineTimes = new float[101];
            float x_min = 0.0F;
            float y_min = 0.0F;
            // For each alpha = i/100 the first loop bisects for the curve parameter whose time
            // value equals alpha and stores the position there, and the second loop does the
            // reverse for splineTimes. x_min and y_min carry over from the previous alpha, so each
            // search starts from the last solution as alpha grows.
            for (int i = 0; i < 100; i++) {
                float alpha = (float) i / 100.0f;
                float x_max = 1.0f;
                float f_coef = 0.0F;
                float x = 0.0F;
                float coef;
                do {
                    x = x_min + (x_max - x_min) / 2.0f;
                    coef = 3.0f * x * (1.0f - x);
                    f_coef = coef * ((1.0f - x) * 0.175F + x * 0.35000002F) + x * (x * x);
                    // A difference below 1e-5 ends the search.
                    if (Math.abs(f_coef - alpha) < 1e-05) {
                        break;
                    }
                    if (f_coef > alpha) {
                        x_max = x;
                    } else {
                        x_min = x;
                    }
                } while (true);
                splinePositions[i] = coef
                        * ((1.0f - x) * 0.5F + x) + x * (x * x);

                x_max = 1.0F;
                do {
                    x = y_min + (x_max - y_min) / 2.0f;
                    coef = 3.0f * x * (1.0f - x);
                    float dx_coef = coef * ((1.0f - x) * 0.5F + x)
                            + x * (x * x);
                    if (Math.abs(dx_coef - alpha) < 1e-05) {
                        break;
                    }
                    if (dx_coef > alpha) {
                        x_max = x;
                    } else {
                        y_min = x;
                    }

                } while (true);
                splineTimes[i] = coef
                        * ((1.0f - x) * 0.175F + x * 0.35000002F) + x * (x * x);
            }
            // Both tables end at 1, so full time yields full distance.
            splineTimes[100] = (splinePositions[100] = 1.0f);
        }

        /**
         * In pixels per second squared, signed against the motion in the ballistic and cubic
         * phases.
         */
        private float deceleration;

        private final static float INFLEXION = 0.35F;

        /**
         * Converts friction into pixel units using the screen density.
         */
        private float physicalCoeff;

        private int velocity;

        /**
         * The current phase, one of SPLINE, CUBIC or BALLISTIC.
         */
        private int state = SPLINE;

        private int splineDistance;

        private final static int SPLINE = 0;

        private final static int CUBIC = 1;

        private final static int BALLISTIC = 2;

        /**
         * Overshoot limit during a fling, later reused as the length of a bounce.
         */
        private int flingRange;

        private boolean finished;

        private float friction;

        /**
         * Exponent ratio, about 2.358, shared by flingDistance and flingDuration.
         */
        private static float decelRatio = (float) (Math.log(0.78D) / Math.log(0.9D));

        AxisScroller(Context context)
        {
            friction = ViewConfiguration.getScrollFriction();
            // A new axis starts finished so the scroller reports nothing running.
            finished = true;

            physicalCoeff = (context.getResources().getDisplayMetrics().density * 160.0F * 386.0878F * 0.84F);
        }

        void setFriction(float friction)
        {
            this.friction = friction;
        }

        void updatePosition(float q)
        {
            // E.g. q 0.5 between 100 and 300 gives 200.
            current = (start + Math.round(q * (finalPosition - start)));
        }

        private static float signedDeceleration(int velocity) {
            // Magnitude is fixed at 2000; the sign opposes the given velocity or displacement.
            return velocity > 0 ? -2000.0F : 2000.0F;
        }

        /**
         * Shortens the time of a fling clipped at a bound: m is the share of distance kept and
         * splineTimes at m is the share of time needed; e.g. m 0.5 blends entries 50 and 51. When
         * m is 1 or more the duration stays.
         */
        private void adjustDuration(int start, int oldFinal, int newFinal)
        {
            float oldDistance = oldFinal - start;
            float newDistance = newFinal - start;
            float m = Math.abs(newDistance / oldDistance);
            int index = (int) (100.0F * m);
            if (index < 100) {
                float q1 = index / 100.0F;
                float q2 = (index + 1) / 100.0F;
                float t1 = splineTimes[index];
                float t2 = splineTimes[(index + 1)];
                float q = t1 + (m - q1) / (q2 - q1) * (t2 - t1);
                duration = (int) (q * duration);
            }
        }

        void start(int start, int distance, int duration)
        {
            finished = false;
            this.start = start;
            finalPosition = (start + distance);
            startTime = AnimationUtils.currentAnimationTimeMillis();
            this.duration = duration;

            // A timed scroll has no physics, so deceleration and velocity are cleared.
            deceleration = 0.0F;
            velocity = 0;
        }

        void finish()
        {
            // Snaps to the target so a finished axis always reports its final position.
            current = finalPosition;
            finished = true;
        }

        boolean springBackStart(int start, int min, int max)
        {
            // Marked finished first; only startBounce clears it, so the return says whether a
            // bounce began.
            finished = true;
            finalPosition = (this.start = start);
            velocity = 0;

            startTime = AnimationUtils.currentAnimationTimeMillis();
            duration = 0;

            if (start < min) {
                startBounce(start, min, 0);
            } else if (start > max) {
                startBounce(start, max, 0);
            }

            return !finished;
        }

        private void startBounce(int start, int end, int velocity)
        {
            finished = false;
            state = CUBIC;
            this.start = start;
            finalPosition = end;
            int distance = start - end;
            // Distance is start minus end, so deceleration opposes the side start lies on.
            deceleration = signedDeceleration(distance);
            this.velocity = -distance;
            flingRange = Math.abs(distance);

            // E.g. 50 px past the bound gives sqrt(2 * 50 / 2000) = 0.224 s, so 223 ms.
            duration = (int) (Math.sqrt(-2.0D * distance / deceleration) * 1000.0D);
        }

        void startFling(int start, int velocity, int min, int max, int over)
        {
            // Kept for any later overshoot past a bound.
            flingRange = over;

            finished = false;
            this.velocity = velocity;
            currVelocity = velocity;
            splineDuration = (duration = 0);

            startTime = AnimationUtils.currentAnimationTimeMillis();
            this.start = (current = start);

            // Starting outside the range hands control to startAfterEdge instead of a spline.
            if ((start > max) || (start < min)) {
                startAfterEdge(start, min, max, velocity);

                return;
            }
            state = SPLINE;
            double totalDistance = 0.0D;

            // Zero velocity leaves distance and duration 0, so the axis stays put.
            if (velocity != 0) {
                duration = (this.splineDuration = flingDuration(velocity));
                totalDistance = flingDistance(velocity);
            }
            splineDistance = ((int) (totalDistance * Math.signum(velocity)));
            finalPosition = (start + splineDistance);

            // A fling passing a bound is clipped to it, and adjustDuration shortens the time to
            // match.
            if (finalPosition < min) {
                adjustDuration(this.start, finalPosition, min);
                finalPosition = min;
            }
            if (finalPosition > max) {
                adjustDuration(this.start, finalPosition, max);
                finalPosition = max;
            }
        }

        private double splineLog(int velocity)
        {
            // Natural log of 0.35 times the speed over friction times physicalCoeff; both fling
            // formulas build on it.
            return Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoeff));
        }

        private double flingDistance(int velocity)
        {
            double l = splineLog(velocity);
            double decelMinusOne = decelRatio - 1.0D;
            // Distance grows as friction * physicalCoeff * e^(decelRatio / (decelRatio - 1) * l),
            // so larger speeds travel further by a power law.
            return friction * physicalCoeff * Math.exp(decelRatio / decelMinusOne * l);
        }

        private int flingDuration(int velocity)
        {
            // Duration in ms is 1000 * e^(l / (decelRatio - 1)).
            return (int) (1000.0D * Math.exp(splineLog(velocity) / (decelRatio - 1.0D)));
        }

        private void adjustForEdge(int point, int over, int velocity)
        {
            // Rewinds the ballistic arc to the moment it would have crossed over: velocity becomes
            // the speed needed there to coast through point and stop d_zero further, and startTime
            // moves back by the extra time, so motion resumes at point on this frame.
            float t0 = -velocity / deceleration;
            float v0_squared = (float) velocity * velocity;
            float d_zero = v0_squared / 2.0f / Math.abs(deceleration);
            float dist = Math.abs(over - point);
            float total_distance = d_zero + dist;
            float total_time = (float) Math
                    .sqrt(2.0 * total_distance / Math.abs(deceleration));
            int dtime = (int) ((total_time - t0) * 1000.0f);
            startTime -= dtime;
            this.velocity = ((int) -(deceleration * total_time));
            start = over;
        }

        private void startOverEdge(int start, int over, int velocity)
        {
            // With no velocity the sign comes from which side of over the start lies.
            deceleration = signedDeceleration(velocity == 0 ? start - over : velocity);
            adjustForEdge(start, over, velocity);
            startDecelerating();
        }

        private void startAfterEdge(int start, int min, int max, int initialVelocity)
        {
            // A start strictly inside the range is logged and the axis ends at once.
            if ((start > min) && (start < max)) {
                Log.e("OverScroller", "startAfterEdge called from a valid position");
                finished = true;
                return;
            }
            boolean positive = start > max;
            int edge = positive ? max : min;
            int currentOver = start - edge;

            // A product of 0 or more means the velocity points further out or is 0.
            boolean keepIncreasing = currentOver * initialVelocity >= 0;
            if (keepIncreasing) {
                startOverEdge(start, edge, initialVelocity);
            } else {
                double totalDistance = flingDistance(initialVelocity);
                if (totalDistance > Math.abs(currentOver)) {
                    // Re-flings inward with the range ending at start; e.g. start 120 above max
                    // 100 with a negative velocity flings within min..120.
                    startFling(start, initialVelocity, positive ? min : start, positive ? start
                            : max, flingRange);
                } else {
                    // Too slow to reach back past the edge, so it bounces to the edge instead.
                    startBounce(start, edge, initialVelocity);
                }
            }
        }

        /**
         * Acts only during the spline phase. end becomes both bounds and over the overshoot
         * limit, so the axis leaves its fling from position start at its current speed.
         */
        void notifyBoundary(int start, int end, int over)
        {
            if (state != SPLINE) {
                return;
            }
            flingRange = over;
            startTime = AnimationUtils.currentAnimationTimeMillis();

            // With end as both bounds, start is never strictly inside, so startAfterEdge always
            // acts.
            startAfterEdge(start, end, end, (int) currVelocity);
        }

        private void startDecelerating()
        {
            // Stopping distance v^2 / (2|a|); e.g. 1000 px/s at 2000 px/s^2 needs 250 px.
            float distance = (float) velocity * velocity / (Math.abs(deceleration) * 2.0F);
            float sign = Math.signum(velocity);
            // If that exceeds flingRange the deceleration is raised to stop exactly there; with
            // flingRange 100 the above becomes 5000, giving 200 ms.
            if (distance > flingRange) {
                distance = flingRange;
                deceleration = ((-sign * velocity * velocity) / (2.0F * distance));
            }

            flingRange = ((int) distance);
            state = BALLISTIC;
            finalPosition = (start + (int) (velocity <= 0 ? -distance : distance));
            // Time in ms for the velocity to reach 0.
            duration = (-(int) (1000.0F * velocity / deceleration));
        }

        boolean advanceState()
        {
            // Called once the current phase's time has run out; returns false when no phase
            // follows.
            switch (state) {
                case SPLINE:
                    // The spline continues only if it was cut short at a bound, carrying its speed
                    // over the edge.
                    if (duration < splineDuration) {
                        // The clipped end, which is the bound, becomes the start of the ballistic
                        // phase.
                        start = finalPosition;
                        velocity = ((int) currVelocity);
                        deceleration = signedDeceleration(velocity);
                        startTime = (startTime + duration);
                        startDecelerating();
                        break;
                    }
                    return false;
                case CUBIC:
                    return false;
                case BALLISTIC:
                    // Each phase starts where the previous one's time ended, so elapsed time
                    // carries over.
                    startTime = (startTime + duration);
                    // Swaps ends so the bounce returns from the overshoot to where the ballistic
                    // phase began.
                    startBounce(finalPosition, start, 0);

            }

            // Positions the axis in the new phase on this same frame.
            computeOffset();
            return true;
        }

        boolean computeOffset()
        {
            // Once time runs past the duration it returns false, leaving current at its last
            // value.
            long timePassed = AnimationUtils.currentAnimationTimeMillis() - startTime;
            if (timePassed > duration) {
                return false;
            }
            double currentPos = 0.0D;
            switch (state) {
                case SPLINE:
                    // Table lookup at 1% steps with linear blending; e.g. t 0.255 blends entries
                    // 25 and 26. At t 1 or more, distance is full and velocity 0.
                    float t = (float) timePassed / splineDuration;
                    int j = (int) (t * 100.0F);
                    float distanceCoef = 1.0F;
                    float velocityCoef = 0.0F;
                    if (j < 100) {
                        float t_inf = j / 100.0F;
                        float t_sup = (j + 1) / 100.0F;
                        float d_inf = splinePositions[j];
                        float d_sup = splinePositions[(j + 1)];
                        velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
                        distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                    }

                    // The table holds fractions, scaled here by the signed total distance.
                    currentPos = distanceCoef * splineDistance;
                    currVelocity = (velocityCoef * splineDistance / splineDuration * 1000.0F);

                    break;
                case CUBIC:
                    float fraction = (float) timePassed / duration;
                    float fractionSquared = fraction * fraction;
                    float sign = Math.signum(velocity);

                    // Smoothstep 3t² - 2t³ of the elapsed fraction, in the direction of velocity.
                    currentPos = sign * flingRange * (3.0f * fractionSquared - 2.0f * fraction * fractionSquared);
                    // Uses the smoothstep's slope, 6f - 6f², with its sign flipped.
                    currVelocity = sign * flingRange * 6.0F * (-fraction + fractionSquared);
                    break;
                case BALLISTIC:
                    float seconds = (float) timePassed / 1000.0F;
                    // Constant deceleration: v + a*t for speed and v*t + a*t²/2 for distance.
                    currVelocity = velocity + deceleration * seconds;
                    currentPos = velocity * seconds + deceleration * seconds * seconds / 2.0F;
                    break;
            }
            // Positions are offsets from start, rounded to whole pixels.
            current = (start + (int) Math.round(currentPos));

            return true;
        }
    }
}
