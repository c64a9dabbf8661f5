package episodelist;

/**
 * The value strings, not the constant names, are passed on. ShowBulkEpisodesAction sends Bulk's
 * string to refreshComic.
 */
public enum EpisodeSortType {
    Bulk("에피소드목록_전체구매"),
    First("에피소드목록_첫화보기"),
    Next("에피소드목록_n화_이어보기"),
    Resume("에피소드목록_이어보기"),
    Episode("에피소드목록_n화_보기");
    
    private final String value;

    private EpisodeSortType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
