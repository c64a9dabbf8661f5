package app.reactive2;

public final class ChunkedArrayList {
    public final Object[] firstChunk = new Object[5];
    public int size;
    public Object[] currentChunk = this.firstChunk;

    public ChunkedArrayList() {
    }

    public final void add(Object object) {
        // Slot 4 holds the link, so each chunk stores four items. size counts only the current
        // chunk, so the fifth add starts a new chunk.
        int toc = this.size;
        // The last slot of a full chunk links to the next chunk
        if (toc == 4) {
            Object[] chunk = new Object[5];
            this.currentChunk[4] = chunk;
            this.currentChunk = chunk;
            toc = 0;
        }
        this.currentChunk[toc] = object;
        this.size = toc + 1;
    }
}
