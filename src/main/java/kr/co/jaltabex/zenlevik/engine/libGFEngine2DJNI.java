/*
 * Declares the JNI entry points through which Java wrapper classes drive a native 2D analysis
 * engine and read its results, with one static native method per native constructor, destructor,
 * field accessor, container operation and engine call. Each method that acts on a native object
 * takes that object's address as a long, usually followed by the Java wrapper that holds it.
 * Objects are created through new_ methods that return an address, and are released once through
 * the matching delete_ method. Calls in the opposite direction go through the static SwigDirector_
 * methods, which native code invokes to reach overrides in Java subclasses of the callback
 * interfaces. The static initializer must run before any of these calls, and it runs automatically
 * on first use of the class.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.math.BigInteger;

/**
 * Parameters follow one pattern throughout: jargN is a raw native address or a plain value, and
 * jargN_ is the Java wrapper that owns that address. Passing the wrapper keeps it reachable for
 * the length of the call, so the garbage collector cannot free the native memory while native code
 * still uses it. A suffix such as __SWIG_0 or __SWIG_1 separates native overloads that Java could
 * not otherwise tell apart, and each suffix binds to one fixed native signature.
 */
public class libGFEngine2DJNI {
  static {
    // This is a native call made during class initialization, so the native library has to be
    // loaded before anything touches this class. Otherwise initialization fails with
    // UnsatisfiedLinkError, and every later use of the class fails with NoClassDefFoundError.
    swig_module_init();
  }

  /**
   * Clear acts on the Abnormality object in place. The Is queries that follow are native methods
   * in their own right, separate from the get_ accessors below, so a query may combine several
   * stored flags rather than echo one of them.
   */
  public final static native void Abnormality_Clear(long jarg1, Abnormality jarg1_);
  /**
   * Each Is query returns a plain boolean, computed natively from the object at jarg1.
   */
  public final static native boolean Abnormality_Is8StepAmbiguous(long jarg1, Abnormality jarg1_);
  public final static native boolean Abnormality_IsAccuracyWrong(long jarg1, Abnormality jarg1_);
  public final static native boolean Abnormality_IsAddressIncorrect(long jarg1, Abnormality jarg1_);
  public final static native boolean Abnormality_IsCameraShake(long jarg1, Abnormality jarg1_);
  public final static native boolean Abnormality_IsClubAbsent(long jarg1, Abnormality jarg1_);
  public final static native boolean Abnormality_IsSuspectedWrongSwingDirection(long jarg1, Abnormality jarg1_);
  public final static native boolean Abnormality_IsUserPositionWrong(long jarg1, Abnormality jarg1_);
  /**
   * From here the Abnormality accessors come in get_/set_ pairs, one pair per stored boolean.
   * Setting a flag changes only the native object at jarg1. Some flags, such as
   * is_problems_not_enough and is_video_quality_poor, have a pair here but no Is query above.
   */
  public final static native boolean Abnormality_get_is_address_incorrect(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_address_incorrect(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_shake_of_camera(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_shake_of_camera(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_club_absent(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_club_absent(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_problems_not_enough(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_problems_not_enough(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_suspected_wrong_swing_direction(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_suspected_wrong_swing_direction(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_close_to_camera(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_close_to_camera(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_close_to_top(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_close_to_top(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_close_to_start(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_close_to_start(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_close_to_end(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_close_to_end(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_video_quality_poor(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_video_quality_poor(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_8step_ambiguous(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_8step_ambiguous(long jarg1, Abnormality jarg1_, boolean jarg2);
  public final static native boolean Abnormality_get_is_problems_undefined(long jarg1, Abnormality jarg1_);
  public final static native void Abnormality_set_is_problems_undefined(long jarg1, Abnormality jarg1_, boolean jarg2);
  /**
   * Returns the address of a newly created native Abnormality. Whoever wraps that address must
   * pass it to delete_Abnormality exactly once. Using it again after deletion touches freed native
   * memory, which the JVM cannot detect.
   */
  public final static native long new_Abnormality();
  public final static native void delete_Abnormality(long jarg1);
  /**
   * AnalysisResult setters pass the new value as an address plus its wrapper. The value object is
   * read during the call, so the caller's wrapper must still be live when the call is made.
   */
  public final static native void AnalysisResult_set_swing_score(long jarg1, AnalysisResult jarg1_, float jarg2);
  public final static native float AnalysisResult_swing_score(long jarg1, AnalysisResult jarg1_);
  public final static native void AnalysisResult_set_swing_abnormality(long jarg1, AnalysisResult jarg1_, long jarg2, Abnormality jarg2_);
  /**
   * Getters for object-valued members return a bare address, and the Java wrapper class decides
   * whether it owns the memory behind it. The plain getter and its _ref variant (see
   * abnormality_ref below) are separate native entry points, so they may differ in what the
   * address points to.
   */
  public final static native long AnalysisResult_swing_abnormality(long jarg1, AnalysisResult jarg1_);
  public final static native long AnalysisResult_abnormality_ref(long jarg1, AnalysisResult jarg1_);
  public final static native void AnalysisResult_set_swing_problem(long jarg1, AnalysisResult jarg1_, long jarg2, SolleVel jarg2_);
  public final static native long AnalysisResult_swing_problem(long jarg1, AnalysisResult jarg1_);
  public final static native void AnalysisResult_set_swing_plane(long jarg1, AnalysisResult jarg1_, long jarg2, SwingPlane jarg2_);
  public final static native long AnalysisResult_swing_plane(long jarg1, AnalysisResult jarg1_);
  /**
   * The kinematics and score members each have a plain getter and a _ref getter, like abnormality,
   * but no setter in this class.
   */
  public final static native long AnalysisResult_kinematics(long jarg1, AnalysisResult jarg1_);
  public final static native long AnalysisResult_kinematics_ref(long jarg1, AnalysisResult jarg1_);
  public final static native long AnalysisResult_score(long jarg1, AnalysisResult jarg1_);
  public final static native long AnalysisResult_score_ref(long jarg1, AnalysisResult jarg1_);
  /**
   * Resets the AnalysisResult in place. Addresses obtained earlier from its getters still point
   * into this same object.
   */
  public final static native void AnalysisResult_Clear(long jarg1, AnalysisResult jarg1_);
  public final static native long new_AnalysisResult();
  public final static native void delete_AnalysisResult(long jarg1);
  /**
   * ChangeTrend is an int-keyed map of float values. It is traversed by taking begin and end, then
   * repeatedly calling Iterator_isNot against end and reading getKey and getValue until isNot
   * returns false. Each step moves to the address returned by getNextUnchecked.
   */
  public final static native long ChangeTrend_begin(long jarg1, ChangeTrend jarg1_);
  public final static native long ChangeTrend_end(long jarg1, ChangeTrend jarg1_);
  /**
   * find returns an iterator address even when the key is absent. To tell a hit from a miss,
   * compare the result with end through Iterator_isNot, or call containsImpl first.
   */
  public final static native long ChangeTrend_find(long jarg1, ChangeTrend jarg1_, int jarg2);
  /**
   * The iterator passed here must have come from this same ChangeTrend and must not equal end. The
   * Unchecked name, like putUnchecked below, implies the caller is responsible for those checks.
   */
  public final static native void ChangeTrend_removeUnchecked(long jarg1, ChangeTrend jarg1_, long jarg2, ChangeTrend.Iterator jarg2_);
  /**
   * The size comes back as a Java int, even though capacity in the list-style containers elsewhere
   * is a long.
   */
  public final static native int ChangeTrend_sizeImpl(long jarg1, ChangeTrend jarg1_);
  public final static native void ChangeTrend_clear(long jarg1, ChangeTrend jarg1_);
  public final static native boolean ChangeTrend_isEmpty(long jarg1, ChangeTrend jarg1_);
  public final static native boolean ChangeTrend_containsImpl(long jarg1, ChangeTrend jarg1_, int jarg2);
  /**
   * Stores the float under the int key in the native map. Any duplicate-key handling happens
   * natively.
   */
  public final static native void ChangeTrend_putUnchecked(long jarg1, ChangeTrend jarg1_, int jarg2, float jarg3);
  public final static native int ChangeTrend_Iterator_getKey(long jarg1, ChangeTrend.Iterator jarg1_);
  public final static native float ChangeTrend_Iterator_getValue(long jarg1, ChangeTrend.Iterator jarg1_);
  /**
   * Writes through the iterator, so the value in the map entry it points at changes without
   * another lookup.
   */
  public final static native void ChangeTrend_Iterator_setValue(long jarg1, ChangeTrend.Iterator jarg1_, float jarg2);
  public final static native boolean ChangeTrend_Iterator_isNot(long jarg1, ChangeTrend.Iterator jarg1_, long jarg2, ChangeTrend.Iterator jarg2_);
  /**
   * Returns the address of the following position rather than advancing in place. Each iterator
   * address has its own delete_ChangeTrend_Iterator entry point, so it is a separate native
   * object.
   */
  public final static native long ChangeTrend_Iterator_getNextUnchecked(long jarg1, ChangeTrend.Iterator jarg1_);
  /**
   * _0 builds an empty map. _1 builds a new map from the ChangeTrend passed in.
   */
  public final static native long new_ChangeTrend__SWIG_0();
  public final static native long new_ChangeTrend__SWIG_1(long jarg1, ChangeTrend jarg1_);
  public final static native void delete_ChangeTrend(long jarg1);
  public final static native void delete_ChangeTrend_Iterator(long jarg1);
  /**
   * Each named colour is a static call with no instance argument and returns the address of a
   * Color, which is then wrapped like any other Color.
   */
  public final static native long Color_White();
  public final static native long Color_WhiteTransparent();
  public final static native long Color_Highlight();
  public final static native long Color_Blue();
  public final static native long Color_Stance();
  public final static native long Color_SeverityBest();
  public final static native long Color_SeverityError();
  public final static native long Color_SeverityCaution();
  /**
   * The four channel getters return floats. kColorMin_get and kColorMax_get near the end of the
   * class expose the bounds that the native side uses for channel values.
   */
  public final static native float Color_alpha(long jarg1, Color jarg1_);
  public final static native float Color_red(long jarg1, Color jarg1_);
  public final static native float Color_green(long jarg1, Color jarg1_);
  public final static native float Color_blue(long jarg1, Color jarg1_);
  /**
   * _0 takes no channels, _1 takes four floats and _2 takes three. In the three-float form, the
   * channel that is left out is filled natively.
   */
  public final static native long new_Color__SWIG_0();
  public final static native long new_Color__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_Color__SWIG_2(float jarg1, float jarg2, float jarg3);
  /**
   * Formats the colour natively and returns it as a new Java String.
   */
  public final static native String Color_HexString(long jarg1, Color jarg1_);
  public final static native void delete_Color(long jarg1);
  /**
   * CompareResult holds one int result code and one float value. GFEngine2D_ImageCompare returns
   * the address of one of these.
   */
  public final static native int CompareResult_result_code_get(long jarg1, CompareResult jarg1_);
  public final static native void CompareResult_result_code_set(long jarg1, CompareResult jarg1_, int jarg2);
  public final static native float CompareResult_value_get(long jarg1, CompareResult jarg1_);
  public final static native void CompareResult_value_set(long jarg1, CompareResult jarg1_, float jarg2);
  public final static native long new_CompareResult();
  public final static native void delete_CompareResult(long jarg1);
  /**
   * CrossViewSwingAnalyses is a list of CrossViewRalleRel objects built from list primitives.
   * capacity and reserve use a long count, while doSize and the index arguments use int, so a
   * Java-side list view is limited to int indices.
   */
  public final static native long CrossViewSwingAnalyses_capacity(long jarg1, CrossViewSwingAnalyses jarg1_);
  public final static native void CrossViewSwingAnalyses_reserve(long jarg1, CrossViewSwingAnalyses jarg1_, long jarg2);
  public final static native boolean CrossViewSwingAnalyses_isEmpty(long jarg1, CrossViewSwingAnalyses jarg1_);
  public final static native void CrossViewSwingAnalyses_clear(long jarg1, CrossViewSwingAnalyses jarg1_);
  /**
   * The _0 form of doAdd appends. The _1 form inserts at the given int index, so later elements
   * move up by one.
   */
  public final static native void CrossViewSwingAnalyses_doAdd__SWIG_0(long jarg1, CrossViewSwingAnalyses jarg1_, long jarg2, CrossViewRalleRel jarg2_);
  public final static native void CrossViewSwingAnalyses_doAdd__SWIG_1(long jarg1, CrossViewSwingAnalyses jarg1_, int jarg2, long jarg3, CrossViewRalleRel jarg3_);
  /**
   * Returns the address of the element that was removed, so the caller can still wrap the value
   * after it leaves the list.
   */
  public final static native long CrossViewSwingAnalyses_doRemove(long jarg1, CrossViewSwingAnalyses jarg1_, int jarg2);
  /**
   * Returns the address of the element at the given index. Index bounds are not checked in Java
   * before the native call.
   */
  public final static native long CrossViewSwingAnalyses_doGet(long jarg1, CrossViewSwingAnalyses jarg1_, int jarg2);
  /**
   * Replaces the element at the index and returns an address for the value previously there. This
   * matches java.util.List.set, which returns the old element.
   */
  public final static native long CrossViewSwingAnalyses_doSet(long jarg1, CrossViewSwingAnalyses jarg1_, int jarg2, long jarg3, CrossViewRalleRel jarg3_);
  public final static native int CrossViewSwingAnalyses_doSize(long jarg1, CrossViewSwingAnalyses jarg1_);
  /**
   * Removes the half-open range from jarg2 up to but not including jarg3. For example, (1, 3) on a
   * five-element list removes indices 1 and 2 and leaves three elements.
   */
  public final static native void CrossViewSwingAnalyses_doRemoveRange(long jarg1, CrossViewSwingAnalyses jarg1_, int jarg2, int jarg3);
  /**
   * _0 builds an empty list, _1 builds one from another list, and _2 builds one holding jarg1
   * elements that each equal the CrossViewRalleRel at jarg2. For example, (3, x) yields a
   * three-element list.
   */
  public final static native long new_CrossViewSwingAnalyses__SWIG_0();
  public final static native long new_CrossViewSwingAnalyses__SWIG_1(long jarg1, CrossViewSwingAnalyses jarg1_);
  public final static native long new_CrossViewSwingAnalyses__SWIG_2(int jarg1, long jarg2, CrossViewRalleRel jarg2_);
  public final static native void delete_CrossViewSwingAnalyses(long jarg1);
  /**
   * A cross-view result carries two separate int result codes, one per view, next to a single
   * CrossViewRalleRel value. A caller therefore has to check both codes, not one.
   */
  public final static native int CrossViewSwingAnalysisResult_result_code_front_get(long jarg1, CrossViewSwingAnalysisResult jarg1_);
  public final static native void CrossViewSwingAnalysisResult_result_code_front_set(long jarg1, CrossViewSwingAnalysisResult jarg1_, int jarg2);
  public final static native int CrossViewSwingAnalysisResult_result_code_side_get(long jarg1, CrossViewSwingAnalysisResult jarg1_);
  public final static native void CrossViewSwingAnalysisResult_result_code_side_set(long jarg1, CrossViewSwingAnalysisResult jarg1_, int jarg2);
  /**
   * value_get returns an address into this result object, and value_set writes the
   * CrossViewRalleRel passed in.
   */
  public final static native long CrossViewSwingAnalysisResult_value_get(long jarg1, CrossViewSwingAnalysisResult jarg1_);
  public final static native void CrossViewSwingAnalysisResult_value_set(long jarg1, CrossViewSwingAnalysisResult jarg1_, long jarg2, CrossViewRalleRel jarg2_);
  public final static native long new_CrossViewSwingAnalysisResult();
  public final static native void delete_CrossViewSwingAnalysisResult(long jarg1);
  /**
   * Same as RalleRel_Init, but for a cross-view result: it parses JSON and returns false when
   * parsing fails.
   */
  public final static native boolean CrossViewRalleRel_Init(long jarg1, CrossViewRalleRel jarg1_, String jarg2);
  /**
   * The int selects one of the views, and the call returns the address of that view's single-view
   * result.
   */
  public final static native long CrossViewRalleRel_SingleViewRalleRel(long jarg1, CrossViewRalleRel jarg1_, int jarg2);
  /**
   * GetSolleVel, GetScore and GetAbnormality return addresses of the combined cross-view members,
   * not the members of either single view.
   */
  public final static native long CrossViewRalleRel_GetSolleVel(long jarg1, CrossViewRalleRel jarg1_);
  public final static native long CrossViewRalleRel_GetScore(long jarg1, CrossViewRalleRel jarg1_);
  public final static native long CrossViewRalleRel_GetAbnormality(long jarg1, CrossViewRalleRel jarg1_);
  /**
   * Reports a boolean that the native object computes about its two views.
   */
  public final static native boolean CrossViewRalleRel_IsSynchronized(long jarg1, CrossViewRalleRel jarg1_);
  /**
   * ToJson returns a Java String. Together with CrossViewRalleRel_Init above, it lets a result be
   * saved and later rebuilt into a fresh object.
   */
  public final static native String CrossViewRalleRel_ToJson(long jarg1, CrossViewRalleRel jarg1_);
  /**
   * Print writes from the native side and returns nothing to Java.
   */
  public final static native void CrossViewRalleRel_Print(long jarg1, CrossViewRalleRel jarg1_);
  public final static native void CrossViewRalleRel_Clear(long jarg1, CrossViewRalleRel jarg1_);
  public final static native long new_CrossViewRalleRel();
  public final static native void delete_CrossViewRalleRel(long jarg1);
  /**
   * EngineConfig is three int fields with get/set pairs. The values are handed to new_GFEngine2D,
   * so they must be set before the engine object is created.
   */
  public final static native int EngineConfig_execution_priority_get(long jarg1, EngineConfig jarg1_);
  public final static native void EngineConfig_execution_priority_set(long jarg1, EngineConfig jarg1_, int jarg2);
  public final static native int EngineConfig_cpu_usage_percent_get(long jarg1, EngineConfig jarg1_);
  public final static native void EngineConfig_cpu_usage_percent_set(long jarg1, EngineConfig jarg1_, int jarg2);
  public final static native int EngineConfig_engine_mode_get(long jarg1, EngineConfig jarg1_);
  public final static native void EngineConfig_engine_mode_set(long jarg1, EngineConfig jarg1_, int jarg2);
  public final static native long new_EngineConfig();
  /**
   * Clear resets the EngineConfig in place, putting every field back to the natively chosen
   * values.
   */
  public final static native void EngineConfig_Clear(long jarg1, EngineConfig jarg1_);
  public final static native void delete_EngineConfig(long jarg1);
  /**
   * GFAnalyzer can be created and deleted, yet every GFAnalyzer_ operation below is static and
   * takes no instance address.
   */
  public final static native long new_GFAnalyzer();
  public final static native void delete_GFAnalyzer(long jarg1);
  /**
   * This invokes the native UpdateProgress directly. Director-connected Java subclasses are
   * reached through the static forwarder that follows instead.
   */
  public final static native void GFEngineResultInterface_UpdateProgress(long jarg1, GFEngineResultInterface jarg1_, int jarg2);
  /**
   * Native code calls this static method when it calls UpdateProgress on a native object connected
   * to a Java subclass. It forwards the int progress to that subclass's override on the thread
   * native code calls from.
   */
  public static void SwigDirector_GFEngineResultInterface_UpdateProgress(GFEngineResultInterface self, int progress) {
    self.UpdateProgress(progress);
  }
  /**
   * Links the native module to this class, including the static SwigDirector_ forwarders. Native
   * code looks those forwarders up by name and signature, so renaming them or changing their
   * parameters breaks the callbacks when they are invoked.
   */
  private final static native void swig_module_init();
  /**
   * A static call, so no engine instance is passed. The two ints come before the RalleRel
   * pointer.
   */
  public final static native long GFAnalyzer_ReAnalyze(int jarg1, int jarg2, long jarg3, RalleRel jarg3_);
  /**
   * The parameter names are shifted here: the int comes first, and jarg1_ is the pointer that
   * belongs to the SolleVelItems wrapper.
   */
  public final static native long GFAnalyzer_FindLFFProblem(int jarg1, long jarg1_, SolleVelItems jarg1__);
  /**
   * The two Summarize overloads differ only in the list type they take, a single-view
   * SwingAnalyses or a CrossViewSwingAnalyses. Each returns the address of a native summary.
   */
  public final static native long GFAnalyzer_Summarize__SWIG_0(long jarg1, SwingAnalyses jarg1_);
  public final static native long GFAnalyzer_Summarize__SWIG_1(long jarg1, CrossViewSwingAnalyses jarg1_);
  /**
   * Both calls return an address computed purely from their int arguments. The first takes two
   * ints and the integrated variant takes one.
   */
  public final static native long GFAnalyzer_GetAnalysisAllAnalyzableProblemTypes(int jarg1, int jarg2);
  public final static native long GFAnalyzer_GetIntegrateAnalysisAllAnalyzableProblemTypes(int jarg1);
  /**
   * Builds the engine from an EngineConfig. Later changes to that config object are not shown
   * reaching the engine through any call here.
   */
  public final static native long new_GFEngine2D(long jarg1, EngineConfig jarg1_);
  /**
   * The two Initialize overloads take four and three ints respectively, and each returns an int
   * status code that the caller should check before analysing anything. IsReady reports the same
   * readiness later as a boolean.
   */
  public final static native int GFEngine2D_Initialize__SWIG_0(long jarg1, GFEngine2D jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int GFEngine2D_Initialize__SWIG_1(long jarg1, GFEngine2D jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * Terminate and Clear act on the engine at jarg1 in place. Clear returns a boolean, while
   * Terminate returns nothing.
   */
  public final static native void GFEngine2D_Terminate(long jarg1, GFEngine2D jarg1_);
  public final static native boolean GFEngine2D_IsReady(long jarg1, GFEngine2D jarg1_);
  public final static native boolean GFEngine2D_Clear(long jarg1, GFEngine2D jarg1_);
  /**
   * Analyze reads frames through the SrcImagesInterface, uses the VideoMetadata, takes one boolean
   * option and reports progress through the callback. It returns the address of a native result.
   * While it runs, native code may call back into Java through the callback and, for a
   * Java-implemented SrcImagesInterface, through the director forwarders.
   */
  public final static native long GFEngine2D_Analyze(long jarg1, GFEngine2D jarg1_, long jarg2, SrcImagesInterface jarg2_, long jarg3, VideoMetadata jarg3_, boolean jarg4, long jarg5, GFEngineResultInterface jarg5_);
  /**
   * The _0 overload adds a float argument to the image and _1 omits it. Both return the address of
   * a RecorderDetermineResult built natively.
   */
  public final static native long GFEngine2D_DetermineRecorderState__SWIG_0(long jarg1, GFEngine2D jarg1_, long jarg2, Image jarg2_, float jarg3);
  public final static native long GFEngine2D_DetermineRecorderState__SWIG_1(long jarg1, GFEngine2D jarg1_, long jarg2, Image jarg2_);
  /**
   * Practice-posture analysis takes the same images, metadata and callback as Analyze, plus a
   * SolleVelTypes list that is passed in as an address.
   */
  public final static native long GFEngine2D_AnalyzeForPracticePosture(long jarg1, GFEngine2D jarg1_, long jarg2, SrcImagesInterface jarg2_, long jarg3, VideoMetadata jarg3_, long jarg4, SolleVelTypes jarg4_, long jarg5, GFEngineResultInterface jarg5_);
  /**
   * Tempo-rhythm analysis takes images, metadata and callback only, with neither a boolean option
   * nor a type list.
   */
  public final static native long GFEngine2D_AnalyzeForPracticeTempoRhythm(long jarg1, GFEngine2D jarg1_, long jarg2, SrcImagesInterface jarg2_, long jarg3, VideoMetadata jarg3_, long jarg4, GFEngineResultInterface jarg4_);
  /**
   * Takes two separate image-and-metadata pairs, one per view, plus one callback that serves the
   * whole combined analysis.
   */
  public final static native long GFEngine2D_CrossViewAnalyze(long jarg1, GFEngine2D jarg1_, long jarg2, SrcImagesInterface jarg2_, long jarg3, VideoMetadata jarg3_, long jarg4, SrcImagesInterface jarg4_, long jarg5, VideoMetadata jarg5_, long jarg6, GFEngineResultInterface jarg6_);
  /**
   * Same as CrossViewAnalyze with two extra leading int arguments. All the address and wrapper
   * pairs shift two positions to the right as a result.
   */
  public final static native long GFEngine2D_CrossViewAnalyzeWithVideo(long jarg1, GFEngine2D jarg1_, int jarg2, int jarg3, long jarg4, SrcImagesInterface jarg4_, long jarg5, VideoMetadata jarg5_, long jarg6, SrcImagesInterface jarg6_, long jarg7, VideoMetadata jarg7_, long jarg8, GFEngineResultInterface jarg8_);
  /**
   * Compares two Image objects and returns the address of a CompareResult.
   */
  public final static native long GFEngine2D_ImageCompare(long jarg1, GFEngine2D jarg1_, long jarg2, Image jarg2_, long jarg3, Image jarg3_);
  /**
   * Takes two RalleRelInterface addresses. A concrete RalleRel has to be converted with
   * RalleRel_SWIGUpcast before being passed here.
   */
  public final static native long GFEngine2D_AllaRen(long jarg1, GFEngine2D jarg1_, long jarg2, RalleRelInterface jarg2_, long jarg3, RalleRelInterface jarg3_);
  /**
   * Version is returned as a Java String built natively on each call.
   */
  public final static native String GFEngine2D_Version(long jarg1, GFEngine2D jarg1_);
  public final static native void delete_GFEngine2D(long jarg1);
  /**
   * Binds a Java subclass instance to its native director so native virtual calls reach Java.
   * mem_own says whether Java owns the native object. weak_global makes native code hold only a
   * weak reference, so the Java object must stay strongly reachable elsewhere for as long as
   * native code may call it.
   */
  public final static native void GFEngineResultInterface_director_connect(GFEngineResultInterface obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native object: take_or_release true gives it to Java and false hands it
   * to native code. Whichever side holds ownership is the one that has to delete it.
   */
  public final static native void GFEngineResultInterface_change_ownership(GFEngineResultInterface obj, long cptr, boolean take_or_release);
  /**
   * Creates a plain native callback object. Java overrides are only reached after director_connect
   * has been called on a Java subclass.
   */
  public final static native long new_GFEngineResultInterface();
  public final static native void delete_GFEngineResultInterface(long jarg1);
  /**
   * Guideline is a list of RenderItem objects and uses the same list primitives and index rules as
   * CrossViewSwingAnalyses above.
   */
  public final static native long Guideline_capacity(long jarg1, Guideline jarg1_);
  public final static native void Guideline_reserve(long jarg1, Guideline jarg1_, long jarg2);
  public final static native boolean Guideline_isEmpty(long jarg1, Guideline jarg1_);
  public final static native void Guideline_clear(long jarg1, Guideline jarg1_);
  public final static native void Guideline_doAdd__SWIG_0(long jarg1, Guideline jarg1_, long jarg2, RenderItem jarg2_);
  public final static native void Guideline_doAdd__SWIG_1(long jarg1, Guideline jarg1_, int jarg2, long jarg3, RenderItem jarg3_);
  /**
   * doRemove, doGet and doSet follow the same address-returning rules as in the other list types.
   */
  public final static native long Guideline_doRemove(long jarg1, Guideline jarg1_, int jarg2);
  public final static native long Guideline_doGet(long jarg1, Guideline jarg1_, int jarg2);
  public final static native long Guideline_doSet(long jarg1, Guideline jarg1_, int jarg2, long jarg3, RenderItem jarg3_);
  public final static native int Guideline_doSize(long jarg1, Guideline jarg1_);
  public final static native void Guideline_doRemoveRange(long jarg1, Guideline jarg1_, int jarg2, int jarg3);
  public final static native long new_Guideline__SWIG_0();
  public final static native long new_Guideline__SWIG_1(long jarg1, Guideline jarg1_);
  public final static native long new_Guideline__SWIG_2(int jarg1, long jarg2, RenderItem jarg2_);
  public final static native void delete_Guideline(long jarg1);
  /**
   * Heatmaps is an int-keyed map of floats with the same begin, end, isNot and getNextUnchecked
   * traversal as ChangeTrend.
   */
  public final static native long Heatmaps_begin(long jarg1, Heatmaps jarg1_);
  public final static native long Heatmaps_end(long jarg1, Heatmaps jarg1_);
  public final static native long Heatmaps_find(long jarg1, Heatmaps jarg1_, int jarg2);
  public final static native void Heatmaps_removeUnchecked(long jarg1, Heatmaps jarg1_, long jarg2, Heatmaps.Iterator jarg2_);
  public final static native int Heatmaps_sizeImpl(long jarg1, Heatmaps jarg1_);
  public final static native void Heatmaps_clear(long jarg1, Heatmaps jarg1_);
  public final static native boolean Heatmaps_isEmpty(long jarg1, Heatmaps jarg1_);
  /**
   * Check containsImpl before putUnchecked or find when a key may be missing, because the
   * Unchecked calls do no check in Java.
   */
  public final static native boolean Heatmaps_containsImpl(long jarg1, Heatmaps jarg1_, int jarg2);
  public final static native void Heatmaps_putUnchecked(long jarg1, Heatmaps jarg1_, int jarg2, float jarg3);
  public final static native int Heatmaps_Iterator_getKey(long jarg1, Heatmaps.Iterator jarg1_);
  public final static native float Heatmaps_Iterator_getValue(long jarg1, Heatmaps.Iterator jarg1_);
  public final static native void Heatmaps_Iterator_setValue(long jarg1, Heatmaps.Iterator jarg1_, float jarg2);
  public final static native boolean Heatmaps_Iterator_isNot(long jarg1, Heatmaps.Iterator jarg1_, long jarg2, Heatmaps.Iterator jarg2_);
  public final static native long Heatmaps_Iterator_getNextUnchecked(long jarg1, Heatmaps.Iterator jarg1_);
  public final static native long new_Heatmaps__SWIG_0();
  public final static native long new_Heatmaps__SWIG_1(long jarg1, Heatmaps jarg1_);
  public final static native void delete_Heatmaps(long jarg1);
  public final static native void delete_Heatmaps_Iterator(long jarg1);
  /**
   * Image_Clear resets the image in place. width and height are ints, while Size returns the
   * address of a Size object.
   */
  public final static native void Image_Clear(long jarg1, Image jarg1_);
  public final static native int Image_width(long jarg1, Image jarg1_);
  public final static native int Image_height(long jarg1, Image jarg1_);
  /**
   * GetBuffer fills the Java int[] and SetBuffer reads from it, and each returns a boolean
   * reporting success. The int argument travels with the array, and the array has to be sized to
   * match what the native side expects, or the transfer can fail.
   */
  public final static native boolean Image_GetBuffer(long jarg1, Image jarg1_, int jarg2, int[] jarg3);
  public final static native boolean Image_SetBuffer(long jarg1, Image jarg1_, int jarg2, int[] jarg3);
  /**
   * Size returns a Size address, while PixelCount returns a long count computed natively.
   */
  public final static native long Image_Size(long jarg1, Image jarg1_);
  public final static native long Image_PixelCount(long jarg1, Image jarg1_);
  /**
   * Writes the image to the file path given as a Java String and reports success as a boolean.
   */
  public final static native boolean Image_SaveBitmap(long jarg1, Image jarg1_, String jarg2);
  /**
   * _0 creates an image with no dimensions, and _1 takes two ints for its dimensions. IsInit tells
   * the two states apart afterwards.
   */
  public final static native long new_Image__SWIG_0();
  public final static native long new_Image__SWIG_1(int jarg1, int jarg2);
  public final static native boolean Image_IsInit(long jarg1, Image jarg1_);
  public final static native void delete_Image(long jarg1);
  /**
   * Joints maps int keys to Point2d values. Values cross the boundary as addresses, unlike the
   * float-valued maps.
   */
  public final static native long Joints_begin(long jarg1, Joints jarg1_);
  public final static native long Joints_end(long jarg1, Joints jarg1_);
  public final static native long Joints_find(long jarg1, Joints jarg1_, int jarg2);
  public final static native void Joints_removeUnchecked(long jarg1, Joints jarg1_, long jarg2, Joints.Iterator jarg2_);
  public final static native int Joints_sizeImpl(long jarg1, Joints jarg1_);
  public final static native void Joints_clear(long jarg1, Joints jarg1_);
  public final static native boolean Joints_isEmpty(long jarg1, Joints jarg1_);
  public final static native boolean Joints_containsImpl(long jarg1, Joints jarg1_, int jarg2);
  /**
   * putUnchecked takes the Point2d as an address plus its wrapper, so the wrapper must still be
   * alive during the call.
   */
  public final static native void Joints_putUnchecked(long jarg1, Joints jarg1_, int jarg2, long jarg3, Point2d jarg3_);
  public final static native int Joints_Iterator_getKey(long jarg1, Joints.Iterator jarg1_);
  /**
   * getValue returns an address, so it has to be wrapped before the point can be read with
   * Point2d_x and Point2d_y.
   */
  public final static native long Joints_Iterator_getValue(long jarg1, Joints.Iterator jarg1_);
  public final static native void Joints_Iterator_setValue(long jarg1, Joints.Iterator jarg1_, long jarg2, Point2d jarg2_);
  public final static native boolean Joints_Iterator_isNot(long jarg1, Joints.Iterator jarg1_, long jarg2, Joints.Iterator jarg2_);
  public final static native long Joints_Iterator_getNextUnchecked(long jarg1, Joints.Iterator jarg1_);
  public final static native long new_Joints__SWIG_0();
  public final static native long new_Joints__SWIG_1(long jarg1, Joints jarg1_);
  public final static native void delete_Joints(long jarg1);
  public final static native void delete_Joints_Iterator(long jarg1);
  /**
   * Kinematics values are addressed by two int keys. GetValues, with one key, returns the address
   * of a grouped result.
   */
  public final static native void Kinematics_Clear(long jarg1, Kinematics jarg1_);
  public final static native float Kinematics_GetValue(long jarg1, Kinematics jarg1_, int jarg2, int jarg3);
  public final static native void Kinematics_SetValue(long jarg1, Kinematics jarg1_, int jarg2, int jarg3, float jarg4);
  public final static native long Kinematics_GetValues(long jarg1, Kinematics jarg1_, int jarg2);
  public final static native long new_Kinematics();
  public final static native void delete_Kinematics(long jarg1);
  /**
   * Point2d stores float coordinates. ix and iy return int forms of the same coordinates, with the
   * conversion done natively.
   */
  public final static native float Point2d_x(long jarg1, Point2d jarg1_);
  public final static native void Point2d_set_x(long jarg1, Point2d jarg1_, float jarg2);
  public final static native float Point2d_y(long jarg1, Point2d jarg1_);
  public final static native void Point2d_set_y(long jarg1, Point2d jarg1_, float jarg2);
  /**
   * SetZero mutates the point in place. The static Zero and InvalidPt calls return addresses of
   * separate Point2d objects.
   */
  public final static native void Point2d_SetZero(long jarg1, Point2d jarg1_);
  public final static native int Point2d_ix(long jarg1, Point2d jarg1_);
  public final static native int Point2d_iy(long jarg1, Point2d jarg1_);
  /**
   * Zero and InvalidPt are static calls with no instance address. Test points with IsZero and
   * IsValid rather than comparing raw addresses, because each call may give a different address.
   */
  public final static native long Point2d_Zero();
  public final static native long Point2d_InvalidPt();
  public final static native long new_Point2d__SWIG_0();
  public final static native long new_Point2d__SWIG_1(float jarg1, float jarg2);
  /**
   * opPlusAssign changes the point at jarg1, while opPlus returns the address of a separate result
   * and leaves both operands alone.
   */
  public final static native void Point2d_opPlusAssign(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native long Point2d_opPlus(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  /**
   * Divides the point at jarg1 in place by the float. Its non-mutating counterparts are the
   * opDivide calls below.
   */
  public final static native void Point2d_opDivideAssign(long jarg1, Point2d jarg1_, float jarg2);
  public final static native boolean Point2d_IsZero(long jarg1, Point2d jarg1_);
  public final static native boolean Point2d_IsValid(long jarg1, Point2d jarg1_);
  public final static native void delete_Point2d(long jarg1);
  /**
   * These multiply a point by a float: _0 puts the scalar first and _1 puts the point first. _2
   * and _3 pass a bare address with no wrapper, so no Java reference keeps that operand alive
   * during the call.
   */
  public final static native long opMultiply__SWIG_0(float jarg1, long jarg2, Point2d jarg2_);
  public final static native long opMultiply__SWIG_1(long jarg1, Point2d jarg1_, float jarg2);
  public final static native long opMultiply__SWIG_2(float jarg1, long jarg2);
  public final static native long opMultiply__SWIG_3(long jarg1, float jarg2);
  /**
   * Equality is defined separately for Size (_0) and Point2d (_1), and each comes as an Equals and
   * NotEquals pair of native calls.
   */
  public final static native boolean opEquals__SWIG_0(long jarg1, Size jarg1_, long jarg2, Size jarg2_);
  public final static native boolean opNotEquals__SWIG_0(long jarg1, Size jarg1_, long jarg2, Size jarg2_);
  public final static native boolean opEquals__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native boolean opNotEquals__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  /**
   * _0 takes the scalar first and the point second, while _1 divides a point by a scalar. Both
   * return the address of a separate result.
   */
  public final static native long opDivide__SWIG_0(float jarg1, long jarg2, Point2d jarg2_);
  public final static native long opDivide__SWIG_1(long jarg1, Point2d jarg1_, float jarg2);
  /**
   * Points is a list of Point2d values and follows the same list primitives and index rules as the
   * other lists.
   */
  public final static native long Points_capacity(long jarg1, Points jarg1_);
  public final static native void Points_reserve(long jarg1, Points jarg1_, long jarg2);
  public final static native boolean Points_isEmpty(long jarg1, Points jarg1_);
  public final static native void Points_clear(long jarg1, Points jarg1_);
  public final static native void Points_doAdd__SWIG_0(long jarg1, Points jarg1_, long jarg2, Point2d jarg2_);
  public final static native void Points_doAdd__SWIG_1(long jarg1, Points jarg1_, int jarg2, long jarg3, Point2d jarg3_);
  public final static native long Points_doRemove(long jarg1, Points jarg1_, int jarg2);
  public final static native long Points_doGet(long jarg1, Points jarg1_, int jarg2);
  public final static native long Points_doSet(long jarg1, Points jarg1_, int jarg2, long jarg3, Point2d jarg3_);
  public final static native int Points_doSize(long jarg1, Points jarg1_);
  public final static native void Points_doRemoveRange(long jarg1, Points jarg1_, int jarg2, int jarg3);
  public final static native long new_Points__SWIG_0();
  public final static native long new_Points__SWIG_1(long jarg1, Points jarg1_);
  /**
   * new_Points__SWIG_2 fills the new list with jarg1 elements equal to the point at jarg2.
   */
  public final static native long new_Points__SWIG_2(int jarg1, long jarg2, Point2d jarg2_);
  public final static native void delete_Points(long jarg1);
  /**
   * heatmap returns a float per int key, while joint and GetJoint return Point2d addresses. joint
   * and GetJoint are separate native calls for the same kind of key.
   */
  public final static native float Pose_heatmap(long jarg1, Pose jarg1_, int jarg2);
  public final static native long Pose_joint(long jarg1, Pose jarg1_, int jarg2);
  public final static native boolean Pose_IsSet(long jarg1, Pose jarg1_);
  public final static native long Pose_GetJoint(long jarg1, Pose jarg1_, int jarg2);
  /**
   * This IsJointValid overload adds a boolean to the joint key. The one-argument overload is
   * declared further down as __SWIG_1.
   */
  public final static native boolean Pose_IsJointValid__SWIG_0(long jarg1, Pose jarg1_, int jarg2, boolean jarg3);
  /**
   * GetVector takes two joint keys, GetJointAngle three and GetJointDistX two. Every geometric
   * query here is computed from joints stored natively.
   */
  public final static native long Pose_GetVector(long jarg1, Pose jarg1_, int jarg2, int jarg3);
  public final static native float Pose_GetJointAngle(long jarg1, Pose jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native float Pose_GetJointDistX(long jarg1, Pose jarg1_, int jarg2, int jarg3);
  /**
   * Returns the address of a new pose mirrored on x. The float argument is used natively in the
   * flip.
   */
  public final static native long Pose_GetXFlipped(long jarg1, Pose jarg1_, float jarg2);
  public final static native long Pose_GetClubVector(long jarg1, Pose jarg1_);
  public final static native boolean Pose_IsBodyInSideView(long jarg1, Pose jarg1_);
  public final static native boolean Pose_IsUpperBodyInSideView(long jarg1, Pose jarg1_);
  public final static native boolean Pose_IsStable(long jarg1, Pose jarg1_);
  /**
   * StepID and SetStepID are an int get/set pair on the pose.
   */
  public final static native int Pose_StepID(long jarg1, Pose jarg1_);
  public final static native void Pose_SetStepID(long jarg1, Pose jarg1_, int jarg2);
  /**
   * _0 creates an empty pose, _1 builds one from Joints, and _2, further down, builds one from
   * Joints plus Heatmaps.
   */
  public final static native long new_Pose__SWIG_0();
  public final static native long new_Pose__SWIG_1(long jarg1, Joints jarg1_);
  public final static native boolean Pose_IsJointValid__SWIG_1(long jarg1, Pose jarg1_, int jarg2);
  public final static native long new_Pose__SWIG_2(long jarg1, Joints jarg1_, long jarg2, Heatmaps jarg2_);
  /**
   * Builds a pose from an existing Pose and a TransformMatrix, where the matrix is applied
   * natively to produce the new pose.
   */
  public final static native long new_Pose__SWIG_3(long jarg1, Pose jarg1_, long jarg2, TransformMatrix jarg2_);
  public final static native void Pose_Clear(long jarg1, Pose jarg1_);
  public final static native void delete_Pose(long jarg1);
  /**
   * RecorderDetermineResult has read-only accessors. Its fields are set only through one of the
   * two constructors.
   */
  public final static native int RecorderDetermineResult_result_code(long jarg1, RecorderDetermineResult jarg1_);
  public final static native int RecorderDetermineResult_recorder_state(long jarg1, RecorderDetermineResult jarg1_);
  public final static native long RecorderDetermineResult_skeleton_guideline(long jarg1, RecorderDetermineResult jarg1_);
  /**
   * _0 takes only a result code. _1 takes a code, a recorder state and a Guideline, so a result
   * built with _0 holds no guideline passed from Java.
   */
  public final static native long new_RecorderDetermineResult__SWIG_0(int jarg1);
  public final static native long new_RecorderDetermineResult__SWIG_1(int jarg1, int jarg2, long jarg3, Guideline jarg3_);
  public final static native void delete_RecorderDetermineResult(long jarg1);
  /**
   * RenderItem has int type, line_type and fill_type fields, a Points list, two Colors and a float
   * value, each exposed through a get/set pair.
   */
  public final static native int RenderItem_type_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_type_set(long jarg1, RenderItem jarg1_, int jarg2);
  public final static native int RenderItem_line_type_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_line_type_set(long jarg1, RenderItem jarg1_, int jarg2);
  public final static native int RenderItem_fill_type_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_fill_type_set(long jarg1, RenderItem jarg1_, int jarg2);
  /**
   * points_get and the colour getters return addresses inside the RenderItem. The set calls take
   * another object's address plus its wrapper.
   */
  public final static native long RenderItem_points_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_points_set(long jarg1, RenderItem jarg1_, long jarg2, Points jarg2_);
  public final static native long RenderItem_line_color_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_line_color_set(long jarg1, RenderItem jarg1_, long jarg2, Color jarg2_);
  public final static native long RenderItem_fill_color_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_fill_color_set(long jarg1, RenderItem jarg1_, long jarg2, Color jarg2_);
  public final static native float RenderItem_value_get(long jarg1, RenderItem jarg1_);
  public final static native void RenderItem_value_set(long jarg1, RenderItem jarg1_, float jarg2);
  public final static native long new_RenderItem();
  public final static native void delete_RenderItem(long jarg1);
  /**
   * A Roi has a start point, a size and a reference size. Its ref_size can be set from two ints
   * without building a Size first.
   */
  public final static native boolean Roi_IsInit(long jarg1, Roi jarg1_);
  public final static native long Roi_start(long jarg1, Roi jarg1_);
  public final static native long Roi_size(long jarg1, Roi jarg1_);
  public final static native long Roi_ref_size(long jarg1, Roi jarg1_);
  public final static native void Roi_set_ref_size(long jarg1, Roi jarg1_, int jarg2, int jarg3);
  public final static native long new_Roi__SWIG_0();
  /**
   * _1 builds a Roi from a start point and two Size objects. _2 builds one from another Roi and a
   * Size.
   */
  public final static native long new_Roi__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Size jarg2_, long jarg3, Size jarg3_);
  public final static native long new_Roi__SWIG_2(long jarg1, Roi jarg1_, long jarg2, Size jarg2_);
  public final static native void Roi_Clear(long jarg1, Roi jarg1_);
  /**
   * Roi equality is a member pair here, while Size and Point2d equality use the free opEquals
   * functions above.
   */
  public final static native boolean Roi_opEquals(long jarg1, Roi jarg1_, long jarg2, Roi jarg2_);
  public final static native boolean Roi_opNotEquals(long jarg1, Roi jarg1_, long jarg2, Roi jarg2_);
  public final static native void delete_Roi(long jarg1);
  /**
   * Score keeps one swing score plus group scores keyed by int. IsGroupScoreExist reports whether
   * any group score is present.
   */
  public final static native void Score_SetSwingScore(long jarg1, Score jarg1_, float jarg2);
  public final static native float Score_GetSwingScore(long jarg1, Score jarg1_);
  public final static native void Score_SetGroupScore(long jarg1, Score jarg1_, int jarg2, float jarg3);
  public final static native float Score_GetGroupScore(long jarg1, Score jarg1_, int jarg2);
  public final static native boolean Score_IsGroupScoreExist(long jarg1, Score jarg1_);
  public final static native void Score_Print(long jarg1, Score jarg1_);
  public final static native void Score_Clear(long jarg1, Score jarg1_);
  public final static native long new_Score();
  public final static native void delete_Score(long jarg1);
  /**
   * Size exposes each dimension both as int (iwidth, iheight) and as float. The int forms are
   * converted natively.
   */
  public final static native int Size_iwidth(long jarg1, Size jarg1_);
  public final static native float Size_width(long jarg1, Size jarg1_);
  public final static native int Size_iheight(long jarg1, Size jarg1_);
  public final static native float Size_height(long jarg1, Size jarg1_);
  public final static native long new_Size__SWIG_0();
  public final static native long new_Size__SWIG_1(float jarg1, float jarg2);
  /**
   * GetRatio is derived natively from the two dimensions, and IsSet distinguishes a set size from
   * a default-built one.
   */
  public final static native float Size_GetRatio(long jarg1, Size jarg1_);
  public final static native boolean Size_IsSet(long jarg1, Size jarg1_);
  public final static native void Size_Clear(long jarg1, Size jarg1_);
  public final static native void delete_Size(long jarg1);
  /**
   * At has a one-int overload (_0) and a two-int overload (_1). Only _0, Empty and Size have
   * director forwarders in this class, so a Java override of the two-int form has no forwarder
   * here.
   */
  public final static native long SrcImagesInterface_At__SWIG_0(long jarg1, SrcImagesInterface jarg1_, int jarg2);
  public final static native long SrcImagesInterface_At__SWIG_1(long jarg1, SrcImagesInterface jarg1_, int jarg2, int jarg3);
  public final static native boolean SrcImagesInterface_Empty(long jarg1, SrcImagesInterface jarg1_);
  public final static native int SrcImagesInterface_Size(long jarg1, SrcImagesInterface jarg1_);
  /**
   * These connect a Java implementation of SrcImagesInterface to native code in the same way as
   * for GFEngineResultInterface, and the same rules for the mem_own and weak_global flags apply.
   */
  public final static native void SrcImagesInterface_director_connect(SrcImagesInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SrcImagesInterface_change_ownership(SrcImagesInterface obj, long cptr, boolean take_or_release);
  public final static native long new_SrcImagesInterface();
  public final static native void delete_SrcImagesInterface(long jarg1);
  /**
   * SrcImages is the concrete native image collection. Add appends an Image given as address and
   * wrapper, and At returns an Image address by index.
   */
  public final static native void SrcImages_Clear(long jarg1, SrcImages jarg1_);
  public final static native boolean SrcImages_Empty(long jarg1, SrcImages jarg1_);
  public final static native int SrcImages_Size(long jarg1, SrcImages jarg1_);
  public final static native void SrcImages_Add(long jarg1, SrcImages jarg1_, long jarg2, Image jarg2_);
  public final static native long SrcImages_At(long jarg1, SrcImages jarg1_, int jarg2);
  /**
   * Converts a SrcImages address into the address of its SrcImagesInterface base. This converted
   * address is the one the engine Analyze calls must receive for their image-source arguments.
   */
  public final static native long SrcImages_SWIGUpcast(long jarg1);
  public final static native long new_SrcImages__SWIG_0();
  public final static native long new_SrcImages__SWIG_1(long jarg1, SrcImages jarg1_);
  public final static native void delete_SrcImages(long jarg1);
  /**
   * Steps holds a pose and a frame index per step, and IsValid reports on the collection as a
   * whole.
   */
  public final static native void Steps_Clear(long jarg1, Steps jarg1_);
  public final static native boolean Steps_IsValid(long jarg1, Steps jarg1_);
  /**
   * The three GetPose overloads, and the three IsPoseExist overloads below, all take a single int.
   * Only the suffix decides which native overload runs, so swapping suffixes silently routes the
   * key to a different overload.
   */
  public final static native long Steps_GetPose__SWIG_0(long jarg1, Steps jarg1_, int jarg2);
  public final static native long Steps_GetPose__SWIG_1(long jarg1, Steps jarg1_, int jarg2);
  public final static native long Steps_GetPose__SWIG_2(long jarg1, Steps jarg1_, int jarg2);
  public final static native boolean Steps_IsPoseExist__SWIG_0(long jarg1, Steps jarg1_, int jarg2);
  public final static native boolean Steps_IsPoseExist__SWIG_1(long jarg1, Steps jarg1_, int jarg2);
  public final static native boolean Steps_IsPoseExist__SWIG_2(long jarg1, Steps jarg1_, int jarg2);
  /**
   * Stores the given Pose under the int step key.
   */
  public final static native void Steps_UpdatePose(long jarg1, Steps jarg1_, int jarg2, long jarg3, Pose jarg3_);
  /**
   * The two SetFrameIndex and GetFrameIndex overload pairs also differ only by suffix. Read an
   * index back with the same suffix used to write it.
   */
  public final static native void Steps_SetFrameIndex__SWIG_0(long jarg1, Steps jarg1_, int jarg2, int jarg3);
  public final static native int Steps_GetFrameIndex__SWIG_0(long jarg1, Steps jarg1_, int jarg2);
  public final static native void Steps_SetFrameIndex__SWIG_1(long jarg1, Steps jarg1_, int jarg2, int jarg3);
  public final static native int Steps_GetFrameIndex__SWIG_1(long jarg1, Steps jarg1_, int jarg2);
  /**
   * Recomputes the stored step frame indices natively and returns nothing.
   */
  public final static native void Steps_UpdateStepFrameIndices(long jarg1, Steps jarg1_);
  public final static native long new_Steps();
  public final static native void delete_Steps(long jarg1);
  /**
   * SwingAnalyses is a list of RalleRel objects with the same primitives and index rules as the
   * other lists. It is the single-view input to GFAnalyzer_Summarize__SWIG_0.
   */
  public final static native long SwingAnalyses_capacity(long jarg1, SwingAnalyses jarg1_);
  public final static native void SwingAnalyses_reserve(long jarg1, SwingAnalyses jarg1_, long jarg2);
  public final static native boolean SwingAnalyses_isEmpty(long jarg1, SwingAnalyses jarg1_);
  public final static native void SwingAnalyses_clear(long jarg1, SwingAnalyses jarg1_);
  public final static native void SwingAnalyses_doAdd__SWIG_0(long jarg1, SwingAnalyses jarg1_, long jarg2, RalleRel jarg2_);
  public final static native void SwingAnalyses_doAdd__SWIG_1(long jarg1, SwingAnalyses jarg1_, int jarg2, long jarg3, RalleRel jarg3_);
  public final static native long SwingAnalyses_doRemove(long jarg1, SwingAnalyses jarg1_, int jarg2);
  public final static native long SwingAnalyses_doGet(long jarg1, SwingAnalyses jarg1_, int jarg2);
  public final static native long SwingAnalyses_doSet(long jarg1, SwingAnalyses jarg1_, int jarg2, long jarg3, RalleRel jarg3_);
  public final static native int SwingAnalyses_doSize(long jarg1, SwingAnalyses jarg1_);
  public final static native void SwingAnalyses_doRemoveRange(long jarg1, SwingAnalyses jarg1_, int jarg2, int jarg3);
  public final static native long new_SwingAnalyses__SWIG_0();
  public final static native long new_SwingAnalyses__SWIG_1(long jarg1, SwingAnalyses jarg1_);
  public final static native long new_SwingAnalyses__SWIG_2(int jarg1, long jarg2, RalleRel jarg2_);
  public final static native void delete_SwingAnalyses(long jarg1);
  /**
   * A single-view result pairs one int result code with a RalleRel value, and only the value is
   * used once the code shows success.
   */
  public final static native int SwingAnalysisResult_result_code_get(long jarg1, SwingAnalysisResult jarg1_);
  public final static native void SwingAnalysisResult_result_code_set(long jarg1, SwingAnalysisResult jarg1_, int jarg2);
  public final static native long SwingAnalysisResult_value_get(long jarg1, SwingAnalysisResult jarg1_);
  public final static native void SwingAnalysisResult_value_set(long jarg1, SwingAnalysisResult jarg1_, long jarg2, RalleRel jarg2_);
  public final static native long new_SwingAnalysisResult();
  public final static native void delete_SwingAnalysisResult(long jarg1);
  /**
   * A summary result pairs an int result code with a SwingSummaryResult value, following the same
   * pattern.
   */
  public final static native int SwingAnalysisSummaryResult_result_code_get(long jarg1, SwingAnalysisSummaryResult jarg1_);
  public final static native void SwingAnalysisSummaryResult_result_code_set(long jarg1, SwingAnalysisSummaryResult jarg1_, int jarg2);
  public final static native long SwingAnalysisSummaryResult_value_get(long jarg1, SwingAnalysisSummaryResult jarg1_);
  public final static native void SwingAnalysisSummaryResult_value_set(long jarg1, SwingAnalysisSummaryResult jarg1_, long jarg2, SwingSummaryResult jarg2_);
  public final static native long new_SwingAnalysisSummaryResult();
  public final static native void delete_SwingAnalysisSummaryResult(long jarg1);
  /**
   * SwingConfig has four int fields. Initialized reports whether they have been set, and Clear
   * resets them.
   */
  public final static native int SwingConfig_handed_id_get(long jarg1, SwingConfig jarg1_);
  public final static native void SwingConfig_handed_id_set(long jarg1, SwingConfig jarg1_, int jarg2);
  public final static native int SwingConfig_club_type_get(long jarg1, SwingConfig jarg1_);
  public final static native void SwingConfig_club_type_set(long jarg1, SwingConfig jarg1_, int jarg2);
  public final static native int SwingConfig_pose_direction_get(long jarg1, SwingConfig jarg1_);
  public final static native void SwingConfig_pose_direction_set(long jarg1, SwingConfig jarg1_, int jarg2);
  public final static native int SwingConfig_camera_id_get(long jarg1, SwingConfig jarg1_);
  public final static native void SwingConfig_camera_id_set(long jarg1, SwingConfig jarg1_, int jarg2);
  public final static native long new_SwingConfig();
  public final static native void SwingConfig_Clear(long jarg1, SwingConfig jarg1_);
  public final static native boolean SwingConfig_Initialized(long jarg1, SwingConfig jarg1_);
  public final static native void delete_SwingConfig(long jarg1);
  /**
   * SwingPlaneDegrees has three float fields. The _1 constructor takes three floats, and
   * Initialized reports whether the values are set.
   */
  public final static native float SwingPlaneDegrees_backswing_get(long jarg1, SwingPlaneDegrees jarg1_);
  public final static native void SwingPlaneDegrees_backswing_set(long jarg1, SwingPlaneDegrees jarg1_, float jarg2);
  public final static native float SwingPlaneDegrees_downswing_get(long jarg1, SwingPlaneDegrees jarg1_);
  public final static native void SwingPlaneDegrees_downswing_set(long jarg1, SwingPlaneDegrees jarg1_, float jarg2);
  public final static native float SwingPlaneDegrees_top_get(long jarg1, SwingPlaneDegrees jarg1_);
  public final static native void SwingPlaneDegrees_top_set(long jarg1, SwingPlaneDegrees jarg1_, float jarg2);
  public final static native long new_SwingPlaneDegrees__SWIG_0();
  public final static native long new_SwingPlaneDegrees__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native void SwingPlaneDegrees_Clear(long jarg1, SwingPlaneDegrees jarg1_);
  public final static native boolean SwingPlaneDegrees_Initialized(long jarg1, SwingPlaneDegrees jarg1_);
  public final static native void delete_SwingPlaneDegrees(long jarg1);
  /**
   * Each SwingPlanePoint pairs a float velocity with a Points list.
   */
  public final static native float SwingPlanePoint_instantaneous_velocity_get(long jarg1, SwingPlanePoint jarg1_);
  public final static native void SwingPlanePoint_instantaneous_velocity_set(long jarg1, SwingPlanePoint jarg1_, float jarg2);
  public final static native long SwingPlanePoint_points_get(long jarg1, SwingPlanePoint jarg1_);
  public final static native void SwingPlanePoint_points_set(long jarg1, SwingPlanePoint jarg1_, long jarg2, Points jarg2_);
  public final static native long new_SwingPlanePoint();
  public final static native void delete_SwingPlanePoint(long jarg1);
  /**
   * SwingPlanePoints maps int keys to SwingPlanePoint values. It uses the same iterator traversal
   * as the other maps, with values returned as addresses.
   */
  public final static native long SwingPlanePoints_begin(long jarg1, SwingPlanePoints jarg1_);
  public final static native long SwingPlanePoints_end(long jarg1, SwingPlanePoints jarg1_);
  public final static native long SwingPlanePoints_find(long jarg1, SwingPlanePoints jarg1_, int jarg2);
  public final static native void SwingPlanePoints_removeUnchecked(long jarg1, SwingPlanePoints jarg1_, long jarg2, SwingPlanePoints.Iterator jarg2_);
  public final static native int SwingPlanePoints_sizeImpl(long jarg1, SwingPlanePoints jarg1_);
  public final static native void SwingPlanePoints_clear(long jarg1, SwingPlanePoints jarg1_);
  public final static native boolean SwingPlanePoints_isEmpty(long jarg1, SwingPlanePoints jarg1_);
  public final static native boolean SwingPlanePoints_containsImpl(long jarg1, SwingPlanePoints jarg1_, int jarg2);
  public final static native void SwingPlanePoints_putUnchecked(long jarg1, SwingPlanePoints jarg1_, int jarg2, long jarg3, SwingPlanePoint jarg3_);
  public final static native int SwingPlanePoints_Iterator_getKey(long jarg1, SwingPlanePoints.Iterator jarg1_);
  public final static native long SwingPlanePoints_Iterator_getValue(long jarg1, SwingPlanePoints.Iterator jarg1_);
  public final static native void SwingPlanePoints_Iterator_setValue(long jarg1, SwingPlanePoints.Iterator jarg1_, long jarg2, SwingPlanePoint jarg2_);
  public final static native boolean SwingPlanePoints_Iterator_isNot(long jarg1, SwingPlanePoints.Iterator jarg1_, long jarg2, SwingPlanePoints.Iterator jarg2_);
  public final static native long SwingPlanePoints_Iterator_getNextUnchecked(long jarg1, SwingPlanePoints.Iterator jarg1_);
  public final static native long new_SwingPlanePoints__SWIG_0();
  public final static native long new_SwingPlanePoints__SWIG_1(long jarg1, SwingPlanePoints jarg1_);
  public final static native void delete_SwingPlanePoints(long jarg1);
  public final static native void delete_SwingPlanePoints_Iterator(long jarg1);
  /**
   * Both getters take two int keys and return the address of a SwingPlanePoints map.
   */
  public final static native long SwingPlane_GetHandSwingPlanePoints(long jarg1, SwingPlane jarg1_, int jarg2, int jarg3);
  public final static native long SwingPlane_GetClubSwingPlanePoints(long jarg1, SwingPlane jarg1_, int jarg2, int jarg3);
  /**
   * The club and hand plane point maps can only be set here. They are read back only through the
   * two-key getters above.
   */
  public final static native void SwingPlane_set_club_plane_points(long jarg1, SwingPlane jarg1_, long jarg2, SwingPlanePoints jarg2_);
  public final static native void SwingPlane_set_hand_plane_points(long jarg1, SwingPlane jarg1_, long jarg2, SwingPlanePoints jarg2_);
  /**
   * Tempo and degrees each have a setter and a getter, and IsInit reports whether the plane has
   * been filled in.
   */
  public final static native void SwingPlane_set_swing_tempo(long jarg1, SwingPlane jarg1_, long jarg2, SwingTempo jarg2_);
  public final static native long SwingPlane_swing_tempo(long jarg1, SwingPlane jarg1_);
  public final static native void SwingPlane_set_swing_plane_degrees(long jarg1, SwingPlane jarg1_, long jarg2, SwingPlaneDegrees jarg2_);
  public final static native long SwingPlane_swing_plane_degrees(long jarg1, SwingPlane jarg1_);
  public final static native boolean SwingPlane_IsInit(long jarg1, SwingPlane jarg1_);
  public final static native long new_SwingPlane();
  public final static native void SwingPlane_Clear(long jarg1, SwingPlane jarg1_);
  public final static native void SwingPlane_Print(long jarg1, SwingPlane jarg1_);
  public final static native void delete_SwingPlane(long jarg1);
  /**
   * SolleVelItem has read-only accessors: two ints and two floats. Values are fixed when the item
   * is constructed.
   */
  public final static native int SolleVelItem_type(long jarg1, SolleVelItem jarg1_);
  public final static native int SolleVelItem_severity(long jarg1, SolleVelItem jarg1_);
  public final static native float SolleVelItem_score(long jarg1, SolleVelItem jarg1_);
  public final static native float SolleVelItem_normalized_score(long jarg1, SolleVelItem jarg1_);
  /**
   * _1 sets all four fields. _2 takes two ints and one float, so the fourth value is filled
   * natively.
   */
  public final static native long new_SolleVelItem__SWIG_0();
  public final static native long new_SolleVelItem__SWIG_1(int jarg1, int jarg2, float jarg3, float jarg4);
  public final static native long new_SolleVelItem__SWIG_2(int jarg1, int jarg2, float jarg3);
  /**
   * A static mapping from one int to another, with no item instance involved.
   * SolleVel_EvidenceStepId below has the same shape.
   */
  public final static native int SolleVelItem_EvidenceStepId(int jarg1);
  public final static native void SolleVelItem_Print(long jarg1, SolleVelItem jarg1_);
  public final static native void delete_SolleVelItem(long jarg1);
  /**
   * SolleVelItems is a list of SolleVelItem objects with the usual list primitives.
   * GFAnalyzer_FindLFFProblem and new_SolleVel__SWIG_1 take it as input.
   */
  public final static native long SolleVelItems_capacity(long jarg1, SolleVelItems jarg1_);
  public final static native void SolleVelItems_reserve(long jarg1, SolleVelItems jarg1_, long jarg2);
  public final static native boolean SolleVelItems_isEmpty(long jarg1, SolleVelItems jarg1_);
  public final static native void SolleVelItems_clear(long jarg1, SolleVelItems jarg1_);
  public final static native void SolleVelItems_doAdd__SWIG_0(long jarg1, SolleVelItems jarg1_, long jarg2, SolleVelItem jarg2_);
  public final static native void SolleVelItems_doAdd__SWIG_1(long jarg1, SolleVelItems jarg1_, int jarg2, long jarg3, SolleVelItem jarg3_);
  public final static native long SolleVelItems_doRemove(long jarg1, SolleVelItems jarg1_, int jarg2);
  public final static native long SolleVelItems_doGet(long jarg1, SolleVelItems jarg1_, int jarg2);
  public final static native long SolleVelItems_doSet(long jarg1, SolleVelItems jarg1_, int jarg2, long jarg3, SolleVelItem jarg3_);
  public final static native int SolleVelItems_doSize(long jarg1, SolleVelItems jarg1_);
  public final static native void SolleVelItems_doRemoveRange(long jarg1, SolleVelItems jarg1_, int jarg2, int jarg3);
  public final static native long new_SolleVelItems__SWIG_0();
  public final static native long new_SolleVelItems__SWIG_1(long jarg1, SolleVelItems jarg1_);
  public final static native long new_SolleVelItems__SWIG_2(int jarg1, long jarg2, SolleVelItem jarg2_);
  public final static native void delete_SolleVelItems(long jarg1);
  /**
   * SolleVelTypes is a list of plain ints. doGet, doSet and doRemove pass ints directly instead of
   * addresses, so no element wrappers or deletes are involved.
   */
  public final static native long SolleVelTypes_capacity(long jarg1, SolleVelTypes jarg1_);
  public final static native void SolleVelTypes_reserve(long jarg1, SolleVelTypes jarg1_, long jarg2);
  public final static native boolean SolleVelTypes_isEmpty(long jarg1, SolleVelTypes jarg1_);
  public final static native void SolleVelTypes_clear(long jarg1, SolleVelTypes jarg1_);
  public final static native void SolleVelTypes_doAdd__SWIG_0(long jarg1, SolleVelTypes jarg1_, int jarg2);
  public final static native void SolleVelTypes_doAdd__SWIG_1(long jarg1, SolleVelTypes jarg1_, int jarg2, int jarg3);
  public final static native int SolleVelTypes_doRemove(long jarg1, SolleVelTypes jarg1_, int jarg2);
  public final static native int SolleVelTypes_doGet(long jarg1, SolleVelTypes jarg1_, int jarg2);
  public final static native int SolleVelTypes_doSet(long jarg1, SolleVelTypes jarg1_, int jarg2, int jarg3);
  public final static native int SolleVelTypes_doSize(long jarg1, SolleVelTypes jarg1_);
  public final static native void SolleVelTypes_doRemoveRange(long jarg1, SolleVelTypes jarg1_, int jarg2, int jarg3);
  public final static native long new_SolleVelTypes__SWIG_0();
  public final static native long new_SolleVelTypes__SWIG_1(long jarg1, SolleVelTypes jarg1_);
  /**
   * Builds a list holding jarg1 copies of the int value jarg2, so (2, 7) gives the list [7, 7].
   */
  public final static native long new_SolleVelTypes__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_SolleVelTypes(long jarg1);
  /**
   * At takes an int index and returns an item address. GetProblems and GetStepProblems filter by
   * an int key and return addresses.
   */
  public final static native long SolleVel_At(long jarg1, SolleVel jarg1_, int jarg2);
  public final static native long SolleVel_GetRepresentativeProblem(long jarg1, SolleVel jarg1_);
  public final static native long SolleVel_GetLinkedFirstFix(long jarg1, SolleVel jarg1_);
  public final static native int SolleVel_EvidenceStepId(int jarg1);
  public final static native long SolleVel_GetProblems(long jarg1, SolleVel jarg1_, int jarg2);
  public final static native long SolleVel_GetAllProblems(long jarg1, SolleVel jarg1_);
  public final static native long SolleVel_GetStepProblems(long jarg1, SolleVel jarg1_, int jarg2);
  /**
   * _0 creates an empty SolleVel, and _1 builds one from a SolleVelItems list.
   */
  public final static native long new_SolleVel__SWIG_0();
  public final static native long new_SolleVel__SWIG_1(long jarg1, SolleVelItems jarg1_);
  public final static native void SolleVel_Clear(long jarg1, SolleVel jarg1_);
  public final static native void delete_SolleVel(long jarg1);
  /**
   * RalleRelInterface is read-only from Java: it has no setters and no constructor here, only
   * delete_RalleRelInterface.
   */
  public final static native int RalleRelInterface_ModelVersion(long jarg1, RalleRelInterface jarg1_);
  public final static native int RalleRelInterface_GetHandedId(long jarg1, RalleRelInterface jarg1_);
  public final static native int RalleRelInterface_GetPoseClubType(long jarg1, RalleRelInterface jarg1_);
  public final static native int RalleRelInterface_GetPoseDirection(long jarg1, RalleRelInterface jarg1_);
  public final static native long RalleRelInterface_GetStepImage(long jarg1, RalleRelInterface jarg1_, int jarg2);
  public final static native int RalleRelInterface_GetFrameIndex(long jarg1, RalleRelInterface jarg1_, int jarg2);
  public final static native float RalleRelInterface_GetShoulderStanceRatio(long jarg1, RalleRelInterface jarg1_);
  public final static native long RalleRelInterface_GetSwingPlane(long jarg1, RalleRelInterface jarg1_);
  public final static native long RalleRelInterface_GetSolleVel(long jarg1, RalleRelInterface jarg1_);
  /**
   * Takes two int keys and returns the address of a guideline built natively.
   */
  public final static native long RalleRelInterface_GetGuidelineSwing(long jarg1, RalleRelInterface jarg1_, int jarg2, int jarg3);
  public final static native long RalleRelInterface_GetPanoramaImage(long jarg1, RalleRelInterface jarg1_);
  /**
   * Called from native code when it calls At on a Java-implemented SrcImagesInterface. The Java
   * Image is turned back into its native address, so that Image must stay reachable while native
   * code uses the address.
   */
  public static long SwigDirector_SrcImagesInterface_At__SWIG_0(SrcImagesInterface self, int index) {
    return Image.getCPtr(self.At(index));
  }
  /**
   * Forwards the native Empty call to the Java override and returns its boolean unchanged.
   */
  public static boolean SwigDirector_SrcImagesInterface_Empty(SrcImagesInterface self) {
    return self.Empty();
  }
  /**
   * Forwards the native Size call and returns the Java override's int as the element count the
   * native side will use.
   */
  public static int SwigDirector_SrcImagesInterface_Size(SrcImagesInterface self) {
    return self.Size();
  }
  public final static native void delete_RalleRelInterface(long jarg1);
  /**
   * RalleRel is the concrete single-view result. Its member getters return addresses inside the
   * object.
   */
  public final static native int RalleRel_ModelVersion(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_analysis_result(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_steps(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_roi(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_kinematics(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_abnormality(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_swing_problem(long jarg1, RalleRel jarg1_);
  public final static native String RalleRel_engine_version(long jarg1, RalleRel jarg1_);
  /**
   * InitResult loads a SwingConfig, Roi, Steps and an int into the result in one call.
   * IsStepsReady then reports on the loaded steps.
   */
  public final static native void RalleRel_InitResult(long jarg1, RalleRel jarg1_, long jarg2, SwingConfig jarg2_, long jarg3, Roi jarg3_, long jarg4, Steps jarg4_, int jarg5);
  public final static native boolean RalleRel_IsStepsReady(long jarg1, RalleRel jarg1_);
  public final static native void RalleRel_SetSwingScore(long jarg1, RalleRel jarg1_, float jarg2);
  public final static native void RalleRel_SetSwingPlane(long jarg1, RalleRel jarg1_, long jarg2, SwingPlane jarg2_);
  public final static native void RalleRel_SetPanoramaImage(long jarg1, RalleRel jarg1_, long jarg2, Image jarg2_);
  /**
   * Takes a SrcImagesInterface address. When the images are held in a concrete SrcImages, pass the
   * address from SrcImages_SWIGUpcast.
   */
  public final static native void RalleRel_SetStepImages(long jarg1, RalleRel jarg1_, long jarg2, SrcImagesInterface jarg2_);
  /**
   * ToJson and RalleRel_Init, below, form a save-and-restore pair. Init takes a JSON String and
   * reports success as a boolean.
   */
  public final static native String RalleRel_ToJson(long jarg1, RalleRel jarg1_);
  public final static native int RalleRel_GetPoseDirection(long jarg1, RalleRel jarg1_);
  public final static native int RalleRel_GetHandedId(long jarg1, RalleRel jarg1_);
  public final static native int RalleRel_GetPoseClubType(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_GetSteps(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_GetGuidelineSwing(long jarg1, RalleRel jarg1_, int jarg2, int jarg3);
  public final static native long RalleRel_GetSwingPlane(long jarg1, RalleRel jarg1_);
  public final static native float RalleRel_GetSwingScore(long jarg1, RalleRel jarg1_);
  public final static native float RalleRel_GetShoulderStanceRatio(long jarg1, RalleRel jarg1_);
  public final static native int RalleRel_GetFrameIndex(long jarg1, RalleRel jarg1_, int jarg2);
  public final static native long RalleRel_GetStepImage(long jarg1, RalleRel jarg1_, int jarg2);
  public final static native long RalleRel_GetPanoramaImage(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_GetSolleVel(long jarg1, RalleRel jarg1_);
  public final static native long RalleRel_GetMinimumSwingRoi(long jarg1, RalleRel jarg1_);
  /**
   * The pose skeleton getter takes an int and a boolean, and the problem skeleton getter takes two
   * ints. Both return guideline addresses built natively.
   */
  public final static native long RalleRel_GetGuidelinePoseSkeleton(long jarg1, RalleRel jarg1_, int jarg2, boolean jarg3);
  public final static native long RalleRel_GetGuidelineProblemSkeleton(long jarg1, RalleRel jarg1_, int jarg2, int jarg3);
  public final static native float RalleRel_GetSkeletonHeightRatio(long jarg1, RalleRel jarg1_);
  public final static native boolean RalleRel_Init(long jarg1, RalleRel jarg1_, String jarg2);
  public final static native long new_RalleRel();
  public final static native void RalleRel_Clear(long jarg1, RalleRel jarg1_);
  /**
   * DebugAvgInferenceTime returns an int measured natively.
   */
  public final static native int RalleRel_DebugAvgInferenceTime(long jarg1, RalleRel jarg1_);
  /**
   * Turns a RalleRel pointer into a RalleRelInterface base pointer. Wrappers must use this
   * and must not reuse the derived address directly.
   */
  public final static native long RalleRel_SWIGUpcast(long jarg1);
  public final static native void delete_RalleRel(long jarg1);
  /**
   * SwingSummaryResult can be rebuilt from a JSON String through Init, which returns false on
   * failure, and written back out through ToJson.
   */
  public final static native boolean SwingSummaryResult_Init(long jarg1, SwingSummaryResult jarg1_, String jarg2);
  public final static native String SwingSummaryResult_ToJson(long jarg1, SwingSummaryResult jarg1_);
  /**
   * Score and swing problem each have a setter taking an address plus wrapper, and a getter
   * returning an address.
   */
  public final static native void SwingSummaryResult_set_score(long jarg1, SwingSummaryResult jarg1_, long jarg2, Score jarg2_);
  public final static native long SwingSummaryResult_score(long jarg1, SwingSummaryResult jarg1_);
  public final static native void SwingSummaryResult_set_swing_problem(long jarg1, SwingSummaryResult jarg1_, long jarg2, SolleVel jarg2_);
  public final static native long SwingSummaryResult_swing_problem(long jarg1, SwingSummaryResult jarg1_);
  public final static native void SwingSummaryResult_Clear(long jarg1, SwingSummaryResult jarg1_);
  public final static native void SwingSummaryResult_Print(long jarg1, SwingSummaryResult jarg1_);
  public final static native long new_SwingSummaryResult();
  public final static native void delete_SwingSummaryResult(long jarg1);
  /**
   * SwingTempo has three int durations with get/set pairs. address_to_impact_time_ms has a getter
   * only, so it is computed natively rather than stored from Java.
   */
  public final static native int SwingTempo_backswing_time_ms(long jarg1, SwingTempo jarg1_);
  public final static native void SwingTempo_set_backswing_time_ms(long jarg1, SwingTempo jarg1_, int jarg2);
  public final static native int SwingTempo_downswing_time_ms(long jarg1, SwingTempo jarg1_);
  public final static native void SwingTempo_set_downswing_time_ms(long jarg1, SwingTempo jarg1_, int jarg2);
  public final static native int SwingTempo_pause_at_top_time_ms(long jarg1, SwingTempo jarg1_);
  public final static native void SwingTempo_set_pause_at_top_time_ms(long jarg1, SwingTempo jarg1_, int jarg2);
  public final static native int SwingTempo_address_to_impact_time_ms(long jarg1, SwingTempo jarg1_);
  public final static native boolean SwingTempo_Initialized(long jarg1, SwingTempo jarg1_);
  /**
   * GetSwingRhythm returns a float derived natively from the stored durations. Initialized reports
   * whether they have been set.
   */
  public final static native float SwingTempo_GetSwingRhythm(long jarg1, SwingTempo jarg1_);
  public final static native void SwingTempo_Clear(long jarg1, SwingTempo jarg1_);
  public final static native void SwingTempo_Print(long jarg1, SwingTempo jarg1_);
  public final static native long new_SwingTempo();
  public final static native void delete_SwingTempo(long jarg1);
  /**
   * Five constructors exist: _0 with no arguments, _1 to _3 with four, three and two floats, and
   * _4 with two points.
   */
  public final static native boolean TransformMatrix_IsInit(long jarg1, TransformMatrix jarg1_);
  public final static native long new_TransformMatrix__SWIG_0();
  public final static native long new_TransformMatrix__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_TransformMatrix__SWIG_2(float jarg1, float jarg2, float jarg3);
  public final static native long new_TransformMatrix__SWIG_3(float jarg1, float jarg2);
  public final static native long new_TransformMatrix__SWIG_4(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  /**
   * Map transforms either two floats (_0) or a Point2d (_1), and both return the address of a
   * separate mapped point.
   */
  public final static native long TransformMatrix_Map__SWIG_0(long jarg1, TransformMatrix jarg1_, float jarg2, float jarg3);
  public final static native long TransformMatrix_Map__SWIG_1(long jarg1, TransformMatrix jarg1_, long jarg2, Point2d jarg2_);
  public final static native void TransformMatrix_Print(long jarg1, TransformMatrix jarg1_);
  public final static native void TransformMatrix_Clear(long jarg1, TransformMatrix jarg1_);
  public final static native void delete_TransformMatrix(long jarg1);
  /**
   * Converts an int frame index to a position returned as BigInteger. The inverse call takes a
   * BigInteger and returns an int frame index, so a caller holding a long wraps it with
   * BigInteger.valueOf.
   */
  public final static native BigInteger VideoMetadata_ConvertFrameIndexToSeekPosUs(long jarg1, VideoMetadata jarg1_, int jarg2);
  public final static native int VideoMetadata_ConvertSeekPosUsToFrameIndex(long jarg1, VideoMetadata jarg1_, BigInteger jarg2);
  /**
   * Duration comes back as a BigInteger. fps is a float and frame_count an int.
   */
  public final static native BigInteger VideoMetadata_duration_us(long jarg1, VideoMetadata jarg1_);
  public final static native boolean VideoMetadata_Initialized(long jarg1, VideoMetadata jarg1_);
  public final static native float VideoMetadata_fps(long jarg1, VideoMetadata jarg1_);
  public final static native int VideoMetadata_frame_count(long jarg1, VideoMetadata jarg1_);
  /**
   * These five calls read native constants, with no instance argument. Each call fetches the value
   * again from native code.
   */
  public final static native int kJointCnt_get();
  /**
   * kInvalidCoordinate is the value that native code uses to mark an unusable coordinate. Compare
   * against this value rather than a literal.
   */
  public final static native float kInvalidCoordinate_get();
  public final static native float kInvalidKinematics_get();
  public final static native float kColorMin_get();
  public final static native float kColorMax_get();
  /**
   * Reset clears the metadata in place, after which Initialized reports whether it holds values
   * again.
   */
  public final static native void VideoMetadata_Reset(long jarg1, VideoMetadata jarg1_);
  public final static native long new_VideoMetadata__SWIG_0();
  /**
   * The _1 constructor takes a float, an int and a BigInteger, matching the types returned by fps,
   * frame_count and duration_us.
   */
  public final static native long new_VideoMetadata__SWIG_1(float jarg1, int jarg2, BigInteger jarg3);
  public final static native void delete_VideoMetadata(long jarg1);
}
