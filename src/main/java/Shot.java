// The outfit power's shot: a star (outfit 1) or a fireball (outfit 2) that flies from the player until it hits something.
public class Shot extends Entity {
    public static int inFlight;               // shots in flight
    public long[] trail = new long[5];        // its last five positions
    public int trailIndex;                    // where the next one goes in trail
    public int direction;                     // flight direction in degrees
    private int speed;                        // its flight a tick (16.16)

    // flags: 0x8000 and the walk a tick of the player when it moves, which the shot adds to its speed
    public static void fire(Main m, Unit owner, long pos, int angle, int speed, int flags, boolean fireball) {
        Shot shot = new Shot();
        shot.category = 11;
        shot.type = (byte) (fireball ? 1 : 0);
        shot.position = pos;
        shot.height = owner.height;
        shot.direction = angle;
        // Only the low 15 bits of flags add to the speed; the 0x8000 bit does not. Example: speed
        // 0x10000 with flags 0xC000 gives 0x14000.
        shot.speed = speed + (flags & 0x7FFF);
        shot.time = Main.aj;
        // Every slot starts at the firing point, so the trail never shows a stale position.
        for (int n = 0; n < 5; n++) shot.trail[n] = pos;
        Main.addEntity(shot);
        shot.updateDrawPosition();
        // Matched by the decrement in removed(), however the shot ends.
        inFlight++;
    }

    public void draw() {
        if (type == 1) Main.drawFireball(this);
        else Main.drawStar(this);
    }

    public void removed() {
        super.removed();
        inFlight--;
    }

    // flies on (off the map it is gone); it cuts a worm, kills a creature at its height, and ends at higher
    // ground or after 1.5 s
    public void update() {
        // frame holds a time stamp here, not an animation frame.
        if (frame == Main.aj) return;           // once a tick (frame holds the time of its last move)
        frame = Main.aj;
        trail[trailIndex] = position;
        // Ring index 0..4: the oldest entry is overwritten next.
        trailIndex = (trailIndex + 1) % 5;
        long to = offset(position, direction, speed);
        Main.a(this, (int) (to >> 32), (int) to, true);
        // The move can take it out of the world, for example off the map. Nothing after this may
        // touch the cell.
        if (!inWorld) return;
        // lv and kind are both levels, so a worm or creature counts only on the shot's own level.
        int lv = height >> 12, kind = Main.a(groundTile(), false);
        if (Main.d_10(cellX, cellY) && kind == lv) {
            Unit worm = Main.wormAt(cellX, cellY);
            if (worm != null) {
                Main.a(worm, cellX, cellY, this);
                impact();
                return;
            }
        }
        if (kind > lv || Main.aj - time > 1500) {
            impact();
            return;
        }
        for (Entity t = Main.entityAt(cellX, cellY); t != null; t = t.nextInCell())
            if (t instanceof Unit && ((Unit) t).isHostile() && ((Unit) t).height >> 12 == lv) {
                Unit u = (Unit) t;
                u.kill();
                // The same remains crush() leaves: effect 0 for type 3, 1 otherwise.
                Entity.effect(u.type == 3 ? (byte) 0 : (byte) 1, u.position, u.height);
                impact();
                // Only the first hostile found in the cell dies.
                return;
            }
    }

    // ends with the impact of the outfit's power
    private void impact() {
        Entity.effect((byte) 2, position, height);
        remove();
    }
}
