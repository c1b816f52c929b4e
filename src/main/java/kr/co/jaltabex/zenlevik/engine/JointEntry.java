/*
 * Adapts a Joints.Iterator into a Map.Entry, so Joints.entrySet can expose joint-to-point pairs
 * whose reads and writes go through that iterator to the native map.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.Map;

class JointEntry implements Map.Entry<JointId, Point2d> {
  private Joints.Iterator iterator;
  final Joints joints;

  public JointEntry(Joints joints) {
    this.joints = joints;
  }
  public static Map.Entry<JointId, Point2d> entryFor(JointEntry entry, Joints.Iterator iterator) {
    return entry.init(iterator);
  }
  private Map.Entry<JointId, Point2d> init(Joints.Iterator iterator) {
    this.iterator = iterator;
    return this;
  }

  public JointId getKey() {
    return Joints.Iterator.keyOf(iterator);
  }

  public Point2d getValue() {
    return Joints.Iterator.valueOf(iterator);
  }

  /**
   * Fetches the current point before assigning, so the previous value can be returned after the
   * write.
   */
  public Point2d setValue(Point2d newValue) {
    Point2d result = Joints.Iterator.valueOf(iterator);
    Joints.Iterator.assignValue(iterator, newValue);
    return result;
  }
}
