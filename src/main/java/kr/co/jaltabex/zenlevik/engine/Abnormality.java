/*
 * Wraps one native record of abnormality flags from video analysis and forwards every query,
 * getter and setter to libGFEngine2DJNI together with the stored native pointer. Whether this
 * object frees that native memory depends on the ownership flag. The no-argument constructor
 * allocates a new record and owns it. AnalysisResult instead builds instances over its own storage
 * with ownership off, so those instances only borrow the record. delete, finalize and swigRelease
 * all funnel through the same pointer-and-flag checks, so the native record is freed at most once.
 */
package kr.co.jaltabex.zenlevik.engine;

/**
 * The Abnormality structure logs abnormal conditions detected during video analysis.
 */
public class Abnormality {
	/**
	 * Native address of the wrapped record; 0 means no record or one that has already been
	 * released or deleted.
	 */
	private transient long swigCPtr;
	/**
	 * True only when this wrapper is responsible for freeing the native record; borrowed views
	 * handed out by a parent object carry false.
	 */
	protected transient boolean swigCMemOwn;
	
	public Abnormality(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * Maps a null wrapper to 0, so callers can pass null through to the native side as a null
	 * pointer.
	 */
	public static long getCPtr(Abnormality obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	public static long swigRelease(Abnormality obj) {
		// Hands the raw pointer to the caller, who becomes responsible for it; a null wrapper
		// yields 0.
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			// The flag is cleared before delete, so delete only zeroes the pointer and does not
			// free the record being handed over.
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
	
	/**
	 * Synchronized and guarded by the pointer check, so an explicit delete followed by finalize,
	 * or two concurrent calls, frees the record once at most.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before the native free, so no later path through this method
				// tries to free the record again.
				swigCMemOwn = false;
				libGFEngine2DJNI.delete_Abnormality(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public Abnormality() {
		// Allocates a fresh native record and takes ownership, so delete or finalize will free it.
		this(libGFEngine2DJNI.new_Abnormality(), true);
	}
	
	/**
	 * Reset all logs to no-abnormality.
	 */
	public void Clear() {
		libGFEngine2DJNI.Abnormality_Clear(swigCPtr, this);
	}
	
	/**
	 * The 8-step classification of the frames is ambiguous.
	 */
	public boolean Is8StepAmbiguous() {
		return libGFEngine2DJNI.Abnormality_Is8StepAmbiguous(swigCPtr, this);
	}
	
	/**
	 * Analysis accuracy could be wrong.
	 */
	public boolean IsAccuracyWrong() {
		return libGFEngine2DJNI.Abnormality_IsAccuracyWrong(swigCPtr, this);
	}
	
	/**
	 * The user's address position seemed incorrect.
	 */
	public boolean IsAddressIncorrect() {
		return libGFEngine2DJNI.Abnormality_IsAddressIncorrect(swigCPtr, this);
	}
	
	/**
	 * The camera seems to have moved during recording.
	 */
	public boolean IsCameraShake() {
		return libGFEngine2DJNI.Abnormality_IsCameraShake(swigCPtr, this);
	}
	
	/**
	 * No golf club was detected in the video.
	 */
	public boolean IsClubAbsent() {
		return libGFEngine2DJNI.Abnormality_IsClubAbsent(swigCPtr, this);
	}
	
	/**
	 * The direction of the swing could be wrong.
	 */
	public boolean IsSuspectedWrongSwingDirection() {
		return libGFEngine2DJNI.Abnormality_IsSuspectedWrongSwingDirection(swigCPtr, this);
	}
	
	/**
	 * The user may be standing in an incorrect position.
	 */
	public boolean IsUserPositionWrong() {
		return libGFEngine2DJNI.Abnormality_IsUserPositionWrong(swigCPtr, this);
	}
	
	/**
	 * The get_ and set_ accessors work on single fields of the native record, including fields
	 * that no Is... query above covers. The Is... queries are separate native calls.
	 */
	public boolean get_is_8step_ambiguous() {
		return libGFEngine2DJNI.Abnormality_get_is_8step_ambiguous(swigCPtr, this);
	}
	
	public boolean get_is_address_incorrect() {
		return libGFEngine2DJNI.Abnormality_get_is_address_incorrect(swigCPtr, this);
	}
	
	public boolean get_is_close_to_camera() {
		return libGFEngine2DJNI.Abnormality_get_is_close_to_camera(swigCPtr, this);
	}
	
	public boolean get_is_close_to_end() {
		return libGFEngine2DJNI.Abnormality_get_is_close_to_end(swigCPtr, this);
	}
	
	public boolean get_is_close_to_start() {
		return libGFEngine2DJNI.Abnormality_get_is_close_to_start(swigCPtr, this);
	}
	
	public boolean get_is_close_to_top() {
		return libGFEngine2DJNI.Abnormality_get_is_close_to_top(swigCPtr, this);
	}
	
	public boolean get_is_club_absent() {
		return libGFEngine2DJNI.Abnormality_get_is_club_absent(swigCPtr, this);
	}
	
	public boolean get_is_problems_not_enough() {
		return libGFEngine2DJNI.Abnormality_get_is_problems_not_enough(swigCPtr, this);
	}
	
	public boolean get_is_problems_undefined() {
		return libGFEngine2DJNI.Abnormality_get_is_problems_undefined(swigCPtr, this);
	}
	
	public boolean get_is_shake_of_camera() {
		return libGFEngine2DJNI.Abnormality_get_is_shake_of_camera(swigCPtr, this);
	}
	
	public boolean get_is_suspected_wrong_swing_direction() {
		return libGFEngine2DJNI.Abnormality_get_is_suspected_wrong_swing_direction(swigCPtr, this);
	}
	
	public boolean get_is_video_quality_poor() {
		return libGFEngine2DJNI.Abnormality_get_is_video_quality_poor(swigCPtr, this);
	}
	
	/**
	 * On a borrowed wrapper, a setter changes the record stored inside the parent object, not a
	 * copy.
	 */
	public void set_is_8step_ambiguous(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_8step_ambiguous(swigCPtr, this, value);
	}
	
	public void set_is_address_incorrect(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_address_incorrect(swigCPtr, this, value);
	}
	
	public void set_is_close_to_camera(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_close_to_camera(swigCPtr, this, value);
	}
	
	public void set_is_close_to_end(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_close_to_end(swigCPtr, this, value);
	}
	
	public void set_is_close_to_start(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_close_to_start(swigCPtr, this, value);
	}
	
	public void set_is_close_to_top(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_close_to_top(swigCPtr, this, value);
	}
	
	public void set_is_club_absent(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_club_absent(swigCPtr, this, value);
	}
	
	public void set_is_problems_not_enough(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_problems_not_enough(swigCPtr, this, value);
	}
	
	public void set_is_problems_undefined(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_problems_undefined(swigCPtr, this, value);
	}
	
	public void set_is_shake_of_camera(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_shake_of_camera(swigCPtr, this, value);
	}
	
	public void set_is_suspected_wrong_swing_direction(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_suspected_wrong_swing_direction(swigCPtr, this, value);
	}
	
	public void set_is_video_quality_poor(boolean value) {
		libGFEngine2DJNI.Abnormality_set_is_video_quality_poor(swigCPtr, this, value);
	}
	
}
