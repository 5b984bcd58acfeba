// A unit (category 9): the player (type 0), worms on a path (1, 8), creatures (2, 3), the star (4), bouncing units (6), the hub's pieces (7).
public class Unit extends Entity {
    public static int creatures, emerging;  // creatures in the world; those of them still coming out of their hole (state 41)
    public static int e;        // reset at level load (Main.aq step 8)
    public long[] path;         // ring of packed cells (x<<32|y), Long.MIN_VALUE = empty
    public int pathLength;      // used length of the ring
    public int maxPathLength;
    public int head;            // ring index of the head cell, -1 = none
    public int walkFrame;       // walking step 0..2 (set by Main.a(Unit,int,int))
    public byte facing;         // 1 up, 2 right, 4 down, 8 left
    public int walkLeft;        // distance it may still walk (16.16)
    public byte state;          // player 0 still, 1 under control, 11 outfit panel, 13/14 changing outfit,
                                // 47 beamed out; star 10 taken; creatures 41 coming out, 42 dying
    public int stateTicks;      // ticks in its state
    public boolean moved;       // moved this tick

    public Unit(byte type, boolean flag) {
        this.type = type;
        category = 9;
        phase = Main.d_2(360);
    }

    // a creature at the hole of that cell, coming out of it first (state 41) when emerge
    public static void spawn(byte type, int cellX, int cellY, boolean emerge) {
        Unit u = new Unit(type, emerge);
        // Placed first: setState(41) below then counts a unit already in the world.
        u.place(Main.a_26(cellX, cellY));
        u.face(1 << Main.d_2(4));
        u.setState(emerge ? (byte) 41 : (byte) 1);
    }

    public static boolean isBeamedOut(Unit unit) {
        return unit.state == 47;
    }

    public void setState(byte to) {
        // emerging counts units in state 41. Leaving it and entering it are counted separately, so
        // 41 to 41 nets zero.
        if (state == 41) emerging--;
        if (to == 41) emerging++;
        state = to;
        stateTicks = 0;
    }

    // stepping into (x, y) hurts: lava, or a hostile unit there
    public boolean hurts(byte tile, int x, int y, int dx, int dy) {
        // Tiles 37 to 39 are lava.
        if (tile >= 37 && tile <= 39) return true;
        for (Entity t = Main.entityAt(x, y); t != null; t = t.nextInCell())
            if (t instanceof Unit && ((Unit) t).isHostile()) return true;
        return false;
    }

    // Walks toward the centre of the cell ahead in dir (between two centres across dir it keeps its way) by the
    // distance walkLeft, topped up by a tick's walk when topUp. It climbs one level when stepUp and drops one
    // (worms neither). False when the cell ahead is closed and it stands at its own centre: then walkLeft is
    // dropped, and a unit that finds the player there touches it.
    public boolean walk(int dir, boolean stepUp, boolean topUp) {
        // Offsets from the cell centre (16.16), 32768 from the cell's edge. Example: x = 2*65536 +
        // 40000 in cell 2 gives 7232.
        int x = (int) (position >> 32) - cellX * 65536 - 32768, y = (int) position - cellY * 65536 - 32768;
        // A turn across the way is taken only at a centre line. Off it, the unit keeps facing its
        // way until it reaches the centre.
        if (Main.g(dir) == 0 ? x != 0 : y != 0) dir = facing;
        face(dir);
        if (topUp) walkLeft += walkPerTick();
        int dx = Main.g(dir), dy = Main.h(dir), off = dx * x + dy * y;
        int lv = Main.a(groundTile(), true), up = stepUp ? 1 : 0, down = Main.isWorm(this) ? 0 : 1;
        boolean open = !Main.a(this, cellX + dx, cellY + dy, lv, up, down);
        // Open: as far as the next cell's centre. Closed: only back to its own centre. Example:
        // off 16384, open, gives room 49152.
        int room = open ? 65536 - off : -off;
        int step = walkLeft < room ? walkLeft : room;
        // Blocked only when closed and the step reaches its own centre.
        boolean blocked = !open && step == room;
        // Past the centre toward a closed cell room is negative. The clamp keeps the unit from
        // stepping back.
        if (step < 0) step = 0;
        // A blocked unit loses its remaining walk, so it cannot carry it into the next tick.
        walkLeft = blocked ? 0 : walkLeft - step;
        moved = step > 0;
        if (moved) {
            Main.a(this, (int) (position >> 32) + dx * step, (int) position + dy * step, false);
            Main.d(this);
        }
        Unit player = Main.player;
        if (blocked && this != player && player.cellX == cellX + dx && player.cellY == cellY + dy && !Main.a(cellX + dx, cellY + dy, lv, up, down))
            Main.touchPlayer(this);
        return !blocked;
    }

    // placed at pos and entered into the world
    public void place(long pos) {
        position = pos;
        moved = false;
        walkLeft = 0;
        Main.addEntity(this);
        updateDrawPosition();
    }

    // entered a cell: its height; a worm lengthens its path; the player takes what lies there, sets off the
    // pad, leaves through the exit or an open gate and takes the star
    public void enterCell(int x, int y) {
        // Level << 12: one level is 4096.
        height = Main.a(groundTile(), false) << 12;
        if (Main.isWorm(this)) Main.growPath(this, x, y);
        if (type != 0) return;
        byte t = f.a_3(x, y);
        if (t == 21 || t == 65 || f.d(t)) Main.b(x, y, t);
        if (t == 7) Main.al();
        if (t == 37) Main.a_35((byte) 0, false);
        if (f.b(t) && Main.m_4(t - 38)) Main.a_35((byte) Main.z_4(t - 38), true);
        Unit star = (Unit) f.findEntity(x, y, 9, 4, 0, null);
        if (star != null) {
            star.setState((byte) 10);
            // Taking the star stills the player. The star goes 20 ticks later in its update().
            setState((byte) 0);
        }
    }

    public boolean isBlocked(int cellX, int cellY, int dir) {
        return Main.a(this, cellX + Main.g(dir), cellY + Main.h(dir), Main.a(Main.a_30(cellX, cellY), true), 0,
                Main.isWorm(this) ? 0 : 1);
    }

    // a unit over a cell whose ground changed (Main.d_8) is set onto its cell, never destroyed
    public boolean diesAt(long target) {
        return false;
    }

    public void face(int dir) {
        facing = (byte) dir;
    }

    // frame of the player's sprite: perDirection frames a direction, frames in all
    public int spriteFrame(int frames, int perDirection, int dirIndex) {
        // dirIndex picks the block of perDirection frames, walkFrame the step within it. The
        // modulo keeps it under frames.
        return (dirIndex * perDirection + walkFrame) % frames;
    }

    // its walk a tick (16.16): a worm four times as fast while it grows
    public int walkPerTick() {
        // The player 0x4000 (a cell in 4 ticks). Other units 0x2000 (8 ticks). A growing worm
        // 0x8000 (2 ticks).
        return type == 0 ? 0x4000 : Main.isWorm(this) && pathLength < maxPathLength ? 0x8000 : 0x2000;
    }

    public boolean isStar() {
        return type == 4;
    }

    public boolean isHostile() {
        // A worm is always hostile. Creatures 2 and 3 are hostile unless dying (42).
        return Main.isWorm(this) || (type == 2 || type == 3) && state != 42;
    }

    public void animate() {
        // One animation frame each 150 ms, shifted by the unit's phase.
        frame = (Main.aj + phase) / 150;
    }

    // killed: a worm falls apart, a creature dies (state 42) and goes a few ticks later
    public void kill() {
        if (Main.isWorm(this)) Main.a(this, path, pathLength);
        else setState((byte) 42);
    }

    // its height again after a pushed block moved it
    public void updateHeight() {
        height = Main.a(groundTile(), false) << 12;
        updateDrawPosition();
    }

    public boolean stopsBlock() {
        return !isHostile();
    }

    public boolean crushable() {
        return type == 2 || type == 3;
    }

    public void crush() {
        Entity.effect(type == 3 ? (byte) 0 : (byte) 1, position, height);
        remove();
    }

    public void added() {
        super.added();
        if (type == 2 || type == 3) creatures++;
    }

    public void removed() {
        super.removed();
        if (type == 2 || type == 3) creatures--;
        // A unit removed while still coming out leaves the emerging count too.
        if (state == 41) emerging--;
    }

    // a star taken before does not come back
    public void levelLoaded() {
        if (type == 4 && Main.n_4(Main.c_8)) remove();
    }

    public void draw() {
        Main.drawUnit(this);
    }

    public void update() {
        if (time == Main.aj) return;           // once a tick: a unit moving up the list comes round again
        time = Main.aj;
        // Counted before the tests below, so "> 8" ends state 41 on its 9th update.
        stateTicks++;
        moved = false;
        if (Main.isWorm(this)) {
            Main.updateWorm(this);
        } else if (type == 2 || type == 3) {
            if (state == 41) {
                if (stateTicks > 8) setState((byte) 1);
            } else if (state == 42) {
                if (stateTicks > 4) remove();
            } else if (!walk(facing, true, true)) {
                // Blocked: a random new direction, tried next tick.
                face(1 << Main.d_2(4));
            }
        } else if (type == 4) {
            if (state == 10 && stateTicks > 20) {
                Main.c(Main.c_8, true);
                remove();
            }
        } else if (type == 0) {
            if (Main.l_3() == 25 && !f.isChangingOutfit(state)) {      // the outfit panel opens at the outfit worn
                Main.P_2 = Main.l_6;
                if (state == 1) setState((byte) 11);
            }
            // The worn outfit changes halfway, at tick 21. Control comes back after tick 40.
            if ((state == 13 || state == 14) && stateTicks == 21) Main.l_6 = (byte) Main.P_2;
            if ((state == 13 || state == 14) && stateTicks > 40) setState((byte) 1);
            if (state == 47 && stateTicks == 21) {                 // beamed out: to the hub, in control again there
                Main.a_35((byte) 0, false);
                setState((byte) 1);
            }
            // U_2 takes the time Y_2 first reached zero. -1 means not yet, so it is set only once.
            if (Main.Y_2 <= 0 && Main.U_2 == -1) Main.U_2 = Main.aj;
            // a step begun goes on to the next centre when no direction is held (or the player is not in control)
            int off = Main.g(facing) * ((int) (position >> 32) - cellX * 65536 - 32768) + Main.h(facing) * ((int) position - cellY * 65536 - 32768);
            // Distance to the next centre ahead, or back to its own. Example: off 16384 gives
            // 49152, of which a tick walks 16384.
            int rest = off > 0 ? 65536 - off : -off;
            if (rest > 0 && (state != 1 || Main.ak == 0)) {
                walkLeft = rest < walkPerTick() ? rest : walkPerTick();
                // topUp is false: walkLeft is already set, and topping up would double the step.
                walk(facing, true, false);
                Main.a_44(position);
            }
        }
    }
}
