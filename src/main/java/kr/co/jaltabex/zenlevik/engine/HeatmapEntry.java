/*
 * Adapts a Heatmaps.Iterator into a Map.Entry, so Heatmaps.entrySet can hand out joint-to-float
 * pairs whose reads and writes go through that iterator to the native map.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.Map;

class HeatmapEntry implements Map.Entry<JointId, Float> {
  private Heatmaps.Iterator iterator;
  final Heatmaps heatmaps;

  public HeatmapEntry(Heatmaps heatmaps) {
    this.heatmaps = heatmaps;
  }
  public static Map.Entry<JointId, Float> entryFor(HeatmapEntry entry, Heatmaps.Iterator iterator) {
    return entry.init(iterator);
  }
  private Map.Entry<JointId, Float> init(Heatmaps.Iterator iterator) {
    this.iterator = iterator;
    return this;
  }

  public JointId getKey() {
    return Heatmaps.Iterator.keyOf(iterator);
  }

  public Float getValue() {
    return Heatmaps.Iterator.valueOf(iterator);
  }

  /**
   * Reads the old float before assigning, so the previous value can still be returned after the
   * write.
   */
  public Float setValue(Float newValue) {
    Float result = Heatmaps.Iterator.valueOf(iterator);
    Heatmaps.Iterator.assignValue(iterator, newValue);
    return result;
  }
}
