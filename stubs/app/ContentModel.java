// Stand-in for the animation library's content model (a shape or transform read from an animation
// file that builds its drawing content for a host drawable and a layer), carried under another name.
package app;

public interface ContentModel {
    Content toContent(ContentHost host, ContentLayer layer);
}
