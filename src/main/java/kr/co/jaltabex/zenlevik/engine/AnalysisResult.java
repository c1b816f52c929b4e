/*
 * Wraps a native analysis result that holds abnormality flags, kinematics, a score object, a swing
 * plane, a swing problem and a float swing score. Every accessor that returns an object builds a
 * non-owning wrapper over memory inside this result. Such a wrapper frees nothing on delete and
 * relies on this result's native memory staying alive. Setters pass both the child's native
 * pointer and the child wrapper itself to the native call.
 */
package kr.co.jaltabex.zenlevik.engine;

public class AnalysisResult {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	/**
	 * Same ownership rules as the other wrappers: cMemoryOwn decides whether delete frees the
	 * native result.
	 */
	public AnalysisResult(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(AnalysisResult obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	public static long swigRelease(AnalysisResult obj) {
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
	
	@SuppressWarnings("deprecation")
	@Override
	public void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				libGFEngine2DJNI.delete_AnalysisResult(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public AnalysisResult() {
		// Allocates a new native result and owns it.
		this(libGFEngine2DJNI.new_AnalysisResult(), true);
	}
	
	public void Clear() {
		libGFEngine2DJNI.AnalysisResult_Clear(swigCPtr, this);
	}
	
	public Abnormality abnormality_ref() {
		// Returned with ownership false, so deleting this view leaves the result intact.
		return new Abnormality(libGFEngine2DJNI.AnalysisResult_abnormality_ref(swigCPtr, this), false);
	}
	
	public Kinematics kinematics() {
		return new Kinematics(libGFEngine2DJNI.AnalysisResult_kinematics(swigCPtr, this), false);
	}
	
	public Kinematics kinematics_ref() {
		return new Kinematics(libGFEngine2DJNI.AnalysisResult_kinematics_ref(swigCPtr, this), false);
	}
	
	public Score score() {
		return new Score(libGFEngine2DJNI.AnalysisResult_score(swigCPtr, this), false);
	}
	
	public Score score_ref() {
		return new Score(libGFEngine2DJNI.AnalysisResult_score_ref(swigCPtr, this), false);
	}
	
	public void set_swing_abnormality(Abnormality value) {
		// getCPtr turns a null argument into pointer 0. Passing the wrapper object as well keeps
		// it referenced for the duration of the native call.
		libGFEngine2DJNI.AnalysisResult_set_swing_abnormality(swigCPtr, this, Abnormality.getCPtr(value), value);
	}
	
	public void set_swing_plane(SwingPlane value) {
		libGFEngine2DJNI.AnalysisResult_set_swing_plane(swigCPtr, this, SwingPlane.getCPtr(value), value);
	}
	
	public void set_swing_problem(SolleVel value) {
		libGFEngine2DJNI.AnalysisResult_set_swing_problem(swigCPtr, this, SolleVel.getCPtr(value), value);
	}
	
	public void set_swing_score(float value) {
		// Writes the plain float score straight into the native result; no wrapper object is
		// involved.
		libGFEngine2DJNI.AnalysisResult_set_swing_score(swigCPtr, this, value);
	}
	
	public Abnormality swing_abnormality() {
		return new Abnormality(libGFEngine2DJNI.AnalysisResult_swing_abnormality(swigCPtr, this), false);
	}
	
	public SwingPlane swing_plane() {
		return new SwingPlane(libGFEngine2DJNI.AnalysisResult_swing_plane(swigCPtr, this), false);
	}
	
	public SolleVel swing_problem() {
		return new SolleVel(libGFEngine2DJNI.AnalysisResult_swing_problem(swigCPtr, this), false);
	}
	
	public float swing_score() {
		return libGFEngine2DJNI.AnalysisResult_swing_score(swigCPtr, this);
	}
	
}
