/*
 * Wraps one object with two fields, a float velocity and a Points value, each read or written by a
 * getter or setter that calls libGFEngine2DJNI on the address in swigCPtr. The no-argument
 * constructor creates and owns a new object; the (pointer, owner) constructor adopts an existing
 * one.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingPlanePoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public SwingPlanePoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SwingPlanePoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(SwingPlanePoint obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_SwingPlanePoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public float getInstantaneous_velocity() {
    return libGFEngine2DJNI.SwingPlanePoint_instantaneous_velocity_get(swigCPtr, this);
  }

  public Points getPoints() {
    // A zero address becomes null; otherwise the Points wrapper is non-owning, so deleting it
    // never frees what it addresses.
    long cPtr = libGFEngine2DJNI.SwingPlanePoint_points_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Points(cPtr, false);
  }

  public void setInstantaneous_velocity(float value) {
    libGFEngine2DJNI.SwingPlanePoint_instantaneous_velocity_set(swigCPtr, this, value);
  }

  public void setPoints(Points value) {
    // A null value reaches the library as address 0 through Points.getCPtr.
    libGFEngine2DJNI.SwingPlanePoint_points_set(swigCPtr, this, Points.getCPtr(value), value);
  }

  public SwingPlanePoint() {
    this(libGFEngine2DJNI.new_SwingPlanePoint(), true);
  }

}
