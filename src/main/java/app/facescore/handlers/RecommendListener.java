package app.facescore.handlers;

/**
 * The host of the recommend tab (MyDataParentActivity), as RecommendFragment keeps it; the web client
 * casts it to MyDataParentActivity to show or hide the parent's views.
 */
public interface RecommendListener {
}
