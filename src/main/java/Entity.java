// Base class of every world entity, and the effects (category 10) that end after their time in table 10.
public class Entity {
    public long position;       // 16.16 fixed point: x in high word, y in low word
    public byte handle;         // own handle in Main.entities: -(slot+1); written by Main.n(Entity)
    public byte cellLink;       // <0 = handle of the next entity in the same cell, >=0 = underlying tile byte
    public byte category;       // a_14 table index (9 = Unit, 10 = effects made by effect(), 11 = Shot)
    public byte type;           // type within the category (row of table a_14[category])
    public boolean inWorld;
    public boolean visible;     // Main.bP() calls draw() only when true
    public int cellX, cellY;    // current cell (written by Main.m(Entity))
    public int drawX, drawY;    // world-pixel draw position (12 px per cell), lifted by the height
    public int phase;           // animation phase offset (aj + phase)
    public int time;            // start time stamp (Main.aj); units keep the time of their last update here
    public int frame;           // animation frame index
    public int height;          // height above ground, 4096 a level (height >> 12 = level)
    public static int effects;  // effects in the world; Main.bz() spawns ambient ones while below 35
    private Entity previous, next;  // neighbours in Main's list

    public static void link(Entity first, Entity second) {
        if (first != null) first.next = second;
        if (second != null) second.previous = first;
    }

    // an effect of that type at pos (nothing outside the map), z levels * 4096 up
    public static Entity effect(byte type, long pos, int z) {
        if (!Main.a_27(pos)) return null;
        Entity e = new Entity();
        e.category = 10;
        e.type = type;
        e.position = pos;
        e.height = z;
        e.time = Main.aj;
        e.phase = Main.d_2(360);
        e.updateDrawPosition();
        Main.addEntity(e);
        return e;
    }

    public static long offset(long pos, int angle, int dist) {
        // y is masked to its low 32 bits so a negative y does not sign-extend over the x word.
        return (long) offsetX((int) (pos >> 32), angle, dist) << 32 | offsetY((int) pos, angle, dist) & 0xFFFFFFFFL;
    }

    public static int offsetX(int x, int angle, int dist) { return x + Main.c(angle + 90, dist); }

    public static int offsetY(int y, int angle, int dist) { return y + Main.c(angle, dist); }

    public Entity previous() { return previous; }

    public Entity next() { return next; }

    /**
     * Decodes the handle: -1 is slot 0, -2 is slot 1.
     */
    public Entity nextInCell() { return cellLink < 0 ? Main.entities[-(cellLink + 1)] : null; }

    // frame of the dig and release effects: one each 100 ms from first on
    public void animateFrom(int first) { frame = first + (Main.aj - time) / 100; }

    public void enterCell(int cellX, int cellY) { }

    public byte groundTile() {
        Entity e = this;
        while (e.cellLink < 0) e = e.nextInCell();
        return e.cellLink;
    }

    // a unit is a cell wide and deep: Main.d_8 nudges the ones reaching into a cell whose ground changed
    public int sizeX() { return 65536; }

    public int sizeY() { return 65536; }

    /**
     * The ambient effects are types 16 to 20; these are what Main.bz() keeps topping up.
     */
    public boolean isAmbient() { return category == 10 && type >= 16 && type <= 20; }

    public void draw() { Main.drawEffect(this); }

    // move to pos (Main has checked it is on the map): change cells, then take the place its depth gives
    public void moveTo(long pos) {
        long old = position;
        // Set before changeCell, which gets the old position as well, so Main can unlink from the
        // old cell and link into the new one.
        position = pos;
        Main.changeCell(this, old);
        updateDrawPosition();
        // Only an entity already in Main's list is taken out and put back at its new depth.
        if (inWorld) {
            Main.c(this);
            Main.a(this, previous(), next());
        }
    }

    public boolean stopsBlock() { return false; }

    /**
     * Depth is the y word, so entities further down sort later.
     */
    public int depth() { return (int) position; }

    public boolean crushable() { return false; }

    public void remove() {
        // Only an entity in the world is removed, so a second remove() does nothing.
        if (inWorld) Main.removeEntity(this);
    }

    public void added() {
        inWorld = visible = true;
        // Counted only for category 10, and removed() uncounts the same category, so effects stays
        // balanced.
        if (category == 10) effects++;
    }

    public void removed() {
        inWorld = false;
        if (category == 10) effects--;
        if (Main.a_31 == this) Main.a_31 = null;
    }

    // an effect ends after its time; the orbs then give their outfit, the nest's rays let the giant worm out
    // and a beacon's release lights the next one; after the last the ending waits (x_2, event 27 in Main.bv())
    public void update() {
        // The duration in ms sits in row type of table a_14[category], c_5[category] entries a
        // row. Until it has passed, the effect stays.
        if (Main.aj - time < Main.a_14[category][Main.c_5[category] * type]) return;
        remove();
        if (type >= 10 && type <= 13) Main.giveOutfit(this);
        Main.effectEnded(this);
        if (type == 9) {
            Main.bh();
            Main.x_2 = Main.w_2;
        }
    }

    public void levelLoaded() { }

    public void crush() { }

    // the draw position from the position and the height
    void updateDrawPosition() {
        drawX = (int) (position >> 32) * 12 / 65536;
        // 16 * height is 65536 per level, one cell's depth. Example: height 4096 lifts drawY by 12
        // px.
        drawY = ((int) position - 16 * height) * 12 / 65536;
    }
}
