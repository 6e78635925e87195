/*
 * Holds hex color strings for map drawing: two 25-entry palettes for selected and normal states,
 * plus single colors for canvas, bounds, paths and markers.
 */
package landeno.util

object MapColor {
    /**
     * Only the two palettes and mapPathColor are var, so only they can be reassigned at runtime.
     */
    var mapSelectColor = arrayOf(
        "#55E3E6", "#EEB22D",
        "#EB674E", "#1A97EB",
        "#9ACF5A", "#EFD24E",
        "#E5EA8B",  "#F67E9F",
        "#E4AFFF",  "#BAAFFF",
        "#FF89B4",  "#88F58C",
        "#89D8FF",  "#B0DF53",
        "#DDF07C",  "#F29970",
        "#8DA1F6",  "#F3F049",
        "#F27670", "#EA80EF",
        "#888DF3",  "#F6E27B",
        "#9D89FF",  "#FFAD50",
        "#BE89FF"
    )
    /**
     * Has the same 25 entries as mapSelectColor, so an index valid in one is valid in the other.
     */
    var mapNormalColor = arrayOf(
        "#7AE5E6", "#F0DA97",
        "#F0A097", "#90BFFB",
        "#AFE083", "#F7E073",
        "#F2F5B9", "#FFA0BC",
        "#F5C4FF", "#D1C6FF",
        "#FFA6CA", "#AEF0B0",
        "#9CE4FF", "#C0EB78",
        "#DDF696", "#FFB596",
        "#AABCFC", "#F4F279",
        "#FF9A98", "#FEA0F9",
        "#AAACFB", "#F6E9A6",
        "#BDA9FF","#FFCF94",
        "#D8A8FF"
    )
    val mapCanvasColor: String = "#F7F8F9";
    val mapCanvasColor2: String = "#E8F3FF";
    val mapBoundColor: String = "#222222";
    val mapInColor: String = "#C2CEE6";
    val unKnownColor: String = "#F7F8F9";
    val unKnownColor2: String = "#E8F3FF";
    var mapPathColor: String = "#FFFFFF"
    val mapFastCanvasColor: String = "#FFFFFF"
    /**
     * These three use #AARRGGBB; alpha 4D is 77 of 255, about 30% opacity.
     */
    val breathNormalColor: String = "#4D00D06D"
    val breathErrorColor: String = "#4DFF4849"
    val forbiddenCOlor: String = "#4DD0C2E6"

}
