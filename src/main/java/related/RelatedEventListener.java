package related;

/**
 * 연관 피드 응답을 받는 쪽 (RelatedPlaylistController)
 */
public interface RelatedEventListener {
}
