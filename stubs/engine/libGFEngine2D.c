/* Stand-in for the native swing-analysis engine (libGFEngine2D), which can't be had: a plain JNI library that
 * exports every native method libGFEngine2DJNI declares. Objects keep what is set on them (store.h); an analysis
 * reads the frames through the Java image source, places the 8 swing steps where the frames' motion says, poses a
 * template skeleton at each step, and derives tempo, problem scores, kinematics and the result JSON from those.
 * Built by the Maven build with the machine's gcc (pom.xml, execution "engine-stand-in"). */
#include <math.h>
#include "store.h"

#define CLS "kr/co/jaltabex/zenlevik/engine/"
enum { JOINTS = 17, STEPS = 8, GRID = 16 };
enum { RC_OK = 0, RC_NOT_READY = 2, RC_INTERNAL = 3, RC_NO_POSTURE = 4, RC_AMBIGUOUS = 7 };
enum { SEV_UNSET = -1, SEV_BEST = 0, SEV_NOTBAD = 1, SEV_WRONG = 3 };
// The engine the app runs (STABLE) is major 2 (GFEEngineMode.fromVersionPrefix), 2.76.0 at least (ProSwingMetadata.isEngineSupported).
static const char *VERSION = "2.76.0";
/* a result's engine version follows the engine's mode (kDeprecated 1.x, kStable 2.x, kExperimental 3.x): the app reads
 * the mode back from its major number (GFEEngineMode.fromVersionPrefix) to pick the stored result's layout */
static const char *mode_version(Obj *eng) {
  static const char *V[] = { "1.0.0", "2.76.0", "3.0.0" };
  int m = (int)gn(go(eng, "engine_config", 0), "engine_mode", 0);
  return V[m > 0 && m < 3 ? m : 0];
}

static int gfi(Obj *o, const char *k, int i) { Field *f = fld(o, k, i, 0); return f ? (int)f->n : -1; }
static Obj *pt(double x, double y) { Obj *p = nw(); sn(p, "x", 0, x); sn(p, "y", 0, y); return p; }
static Obj *sz(double w, double h) { Obj *p = nw(); sn(p, "width", 0, w); sn(p, "height", 0, h); return p; }
static Obj *color(double r, double g, double b, double a) {
  Obj *c = nw(); sn(c, "red", 0, r); sn(c, "green", 0, g); sn(c, "blue", 0, b); sn(c, "alpha", 0, a); return c;
}
static Obj *item(int type, int sev, double score) {
  Obj *i = nw(); sn(i, "type", 0, type); sn(i, "severity", 0, sev); sn(i, "score", 0, score);
  /* the normalized score is the distance from best on the same 0-100 scale: the report shows 100 - it as the score */
  sn(i, "normalized_score", 0, 100 - score); return i;
}
static void add(Obj *vec, Obj *v) { Elem e = { 0, 0, v }; eins(vec, vec->ne, e); }

/* problem types: id, view (0 front, 1 side, -1 both), evidence step, score group (from SolleVelType's names) */
typedef struct { int id, view, step, group; } Problem;
static const Problem PROBLEMS[] = {
  {0, -1, 5, 0}, {3, 0, 6, 2}, {6, -1, 7, 2}, {7, 0, 0, 3}, {8, 0, 1, 5}, {9, 0, 3, 1}, {10, -1, 3, 1}, {11, 0, 3, 1}, {12, -1, 3, 1},
  {13, 0, 3, 1}, {14, -1, 3, 1}, {15, 0, 5, 0}, {16, 0, 5, 0}, {17, 0, 5, 0}, {18, 0, 4, 4}, {22, 0, 6, 2}, {27, 0, 0, 3}, {29, 0, 3, 1},
  {30, 0, 3, 1}, {50, 1, 0, 3}, {55, 1, 3, 1}, {56, 1, 3, 1}, {57, 1, 3, 1}, {58, 1, 3, 1}, {59, 1, 4, 4}, {60, 1, 5, 0}, {62, 1, 3, 1},
  {63, 1, 1, 5}, {65, 1, 0, 3}, {66, 1, 1, 5}, {67, 1, 6, 2}, {68, 1, 5, 0}, {69, 1, 2, 5}, {73, 1, 0, 3}, {74, -1, 5, 0}, {75, -1, 5, 0},
  {76, -1, 3, 1}, {78, -1, 1, 5}, {79, -1, 0, 3}, {80, -1, 5, 0}, {81, -1, 5, 0}, {77, -1, 3, 1}, {82, -1, 0, 3}, {83, -1, 4, 6}, {84, -1, 2, 6},
  {85, -1, 2, 6}, {86, -1, 0, 3}, {87, -1, 4, 4}, {88, -1, 3, 1}, {89, -1, 3, 1}, {90, -1, 3, 1},};
static const int NPROBLEMS = sizeof PROBLEMS / sizeof *PROBLEMS;
static const Problem *problem(int id) { for (int i = 0; i < NPROBLEMS; i++) if (PROBLEMS[i].id == id) return &PROBLEMS[i]; return NULL; }
static int severity(double score) { return score >= 70 ? SEV_BEST : score >= 40 ? SEV_NOTBAD : SEV_WRONG; }

/* the Java side of a director object (image source, progress callback) */
static jlong src_at(JNIEnv *env, jclass jc, Obj *src, jobject jsrc, int i) {
  if (!src->peer || !jsrc) return i < src->ne ? H(src->e[i].o) : 0;
  jmethodID m = (*env)->GetStaticMethodID(env, jc, "SwigDirector_SrcImagesInterface_At__SWIG_0", "(L" CLS "SrcImagesInterface;I)J");
  jlong r = (*env)->CallStaticLongMethod(env, jc, m, jsrc, i);
  return (*env)->ExceptionCheck(env) ? 0 : r;
}
static int src_size(JNIEnv *env, jclass jc, Obj *src, jobject jsrc) {
  if (!src) return 0;
  if (!src->peer || !jsrc) return src->ne;
  jmethodID m = (*env)->GetStaticMethodID(env, jc, "SwigDirector_SrcImagesInterface_Size", "(L" CLS "SrcImagesInterface;)I");
  jint r = (*env)->CallStaticIntMethod(env, jc, m, jsrc);
  return (*env)->ExceptionCheck(env) ? 0 : r;
}
static int progress(JNIEnv *env, jclass jc, jobject cb, int pct) {
  if (!cb) return 1;
  jmethodID m = (*env)->GetStaticMethodID(env, jc, "SwigDirector_GFEngineResultInterface_UpdateProgress", "(L" CLS "GFEngineResultInterface;I)V");
  (*env)->CallStaticVoidMethod(env, jc, m, cb, pct);
  return !(*env)->ExceptionCheck(env);
}

/* mean luminance of a GRID x GRID raster of an ARGB image */
static void raster(Obj *img, double *g) {
  int w = (int)gn(img, "width", 0), h = (int)gn(img, "height", 0);
  for (int k = 0; k < GRID * GRID; k++) g[k] = 0;
  if (!img || w <= 0 || h <= 0 || img->npx < w * h) return;
  for (int gy = 0; gy < GRID; gy++)
    for (int gx = 0; gx < GRID; gx++) {
      int x = (2 * gx + 1) * w / (2 * GRID), y = (2 * gy + 1) * h / (2 * GRID), c = img->px[y * w + x];
      g[gy * GRID + gx] = 0.299 * ((c >> 16) & 255) + 0.587 * ((c >> 8) & 255) + 0.114 * (c & 255);
    }
}

/* template skeleton (x, y as parts of the body box) and the arm/club angle at each step, in degrees */
static const double BODY[JOINTS][2] = {
  {.50, .08}, {.50, .18}, {.50, .55}, {.50, .72}, {.50, .90}, {.38, .22}, {.62, .22}, {.36, .36}, {.64, .36},
  {.46, .50}, {.54, .50}, {.42, .55}, {.58, .55}, {.41, .75}, {.59, .75}, {.40, .97}, {.60, .97}};
static const double ARM[STEPS] = {0, 45, 90, 160, 90, 0, -100, -160};
static const int BONES[][2] = {{0, 1}, {1, 5}, {1, 6}, {5, 7}, {7, 9}, {6, 8}, {8, 10}, {5, 11}, {6, 12}, {11, 12},
  {11, 13}, {13, 15}, {12, 14}, {14, 16}, {2, 4}};
enum { HEAD, NECK, GRIP, CLUBMID, CLUBHEAD, SHL, SHR, ELL, ELR, WRL, WRR, HIPL, HIPR, KNL, KNR, ANL, ANR };

static Obj *pose_at(Obj *roi, int step, double dx, int left) {
  double x0 = gn(go(roi, "start", 0), "x", 0), y0 = gn(go(roi, "start", 0), "y", 0);
  double w = gn(go(roi, "size", 0), "width", 0), h = gn(go(roi, "size", 0), "height", 0);
  double a = (left ? -ARM[step] : ARM[step]) * M_PI / 180, s = sin(a), c = cos(a);
  Obj *pose = nw(), *joints = go(pose, "joints", 0), *hm = go(pose, "heatmaps", 0);
  for (int j = 0; j < JOINTS; j++) {
    double x = BODY[j][0], y = BODY[j][1];
    if (j == GRIP || j == CLUBMID || j == CLUBHEAD || (j >= ELL && j <= WRR)) {
      /* arms and club turn about the shoulder centre */
      double rx = x - .5, ry = y - .22;
      x = .5 + rx * c - ry * s; y = .22 + rx * s + ry * c;
    }
    eput(joints, j)->o = pt(x0 + (x + dx) * w, y0 + y * h);
    eput(hm, j)->n = 0.9;
  }
  sn(pose, "step_id", 0, step);
  return pose;
}
static double jx(Obj *pose, int j) { return gn(eput(go(pose, "joints", 0), j)->o, "x", 0); }
static double jy(Obj *pose, int j) { return gn(eput(go(pose, "joints", 0), j)->o, "y", 0); }
static Obj *step_pose(Obj *steps, int step) {
  int f = gfi(steps, "frame", step), i = f < 0 ? steps->ne : efind(steps, f);
  return i < steps->ne ? steps->e[i].o : NULL;
}

/* guidelines: render items over a pose */
static Obj *line(Obj *g, double x1, double y1, double x2, double y2, int type, Obj *col) {
  Obj *r = nw(), *pts = go(r, "points", 0);
  sn(r, "type", 0, type); sn(r, "line_type", 0, 0); sn(r, "fill_type", 0, 0); sn(r, "value", 0, 2);
  add(pts, pt(x1, y1)); if (type == 0) add(pts, pt(x2, y2));
  sput(r, "line_color", col); sput(r, "fill_color", cp(col));
  add(g, r);
  return r;
}
static Obj *skeleton(Obj *pose, Obj *col) {
  Obj *g = nw();
  if (pose) for (unsigned b = 0; b < sizeof BONES / sizeof *BONES; b++)
    line(g, jx(pose, BONES[b][0]), jy(pose, BONES[b][0]), jx(pose, BONES[b][1]), jy(pose, BONES[b][1]), 0, cp(col));
  fr(col);
  return g;
}
static Obj *guideline(Obj *pose, Obj *first, int type) {
  Obj *g = nw(), *col = color(1, 1, 1, 1);
  if (pose) switch (type) {
    case 0: line(g, jx(first, HEAD), jy(first, HEAD), 0, 0, 1, cp(col)); break;
    case 1: line(g, jx(pose, HEAD), jy(pose, HEAD), 0, 0, 1, cp(col)); break;
    case 2: case 5: line(g, jx(pose, NECK), jy(pose, NECK), (jx(pose, HIPL) + jx(pose, HIPR)) / 2, jy(pose, HIPL), 0, cp(col)); break;
    case 3: line(g, jx(pose, SHL), jy(pose, SHL), jx(pose, SHR), jy(pose, SHR), 0, cp(col)); break;
    case 4: line(g, jx(pose, HIPL), jy(pose, HIPL), jx(pose, HIPR), jy(pose, HIPR), 0, cp(col)); break;
    case 6: line(g, jx(pose, ANL), jy(pose, SHL), jx(pose, ANL), jy(pose, ANL), 0, cp(col));
            line(g, jx(pose, ANR), jy(pose, SHR), jx(pose, ANR), jy(pose, ANR), 0, cp(col)); break;
    case 7: line(g, jx(pose, CLUBHEAD), jy(pose, CLUBHEAD), jx(pose, SHL), jy(pose, SHL), 0, cp(col));
            line(g, jx(pose, CLUBHEAD), jy(pose, CLUBHEAD), jx(pose, GRIP), jy(pose, GRIP), 0, cp(col)); break;
    case 8: line(g, jx(pose, HIPL), jy(pose, NECK), jx(pose, HIPL), jy(pose, ANL), 0, cp(col)); break;
    default: fr(g); g = skeleton(pose, cp(col));
  }
  fr(col);
  return g;
}

/* JSON text */
typedef struct { char *s; size_t n, cap; } Buf;
static void put(Buf *b, const char *fmt, ...) __attribute__((format(printf, 2, 3)));
#include <stdarg.h>
static void put(Buf *b, const char *fmt, ...) {
  va_list ap;
  for (;;) {
    va_start(ap, fmt);
    int k = vsnprintf(b->s ? b->s + b->n : NULL, b->s ? b->cap - b->n : 0, fmt, ap);
    va_end(ap);
    if (b->s && b->n + k < b->cap) { b->n += k; return; }
    b->cap = 2 * (b->cap + k + 64); b->s = realloc(b->s, b->cap);
  }
}
static void problems_json(Buf *b, Obj *items) {
  put(b, "[");
  for (int i = 0; i < items->ne; i++) {
    Obj *t = items->e[i].o;
    put(b, "%s{\"Id\":%d,\"Severity\":%d,\"Score\":%.3f,\"NormalizedScore\":%.4f}", i ? "," : "", (int)gn(t, "type", 0),
        (int)gn(t, "severity", 0), gn(t, "score", 0), gn(t, "normalized_score", 0));
  }
  put(b, "]");
}
static Obj *representative(Obj *solle);
static void score_json(Buf *b, Obj *score) {
  static const char *G[] = {"KinematicSequence", "SwingAxis", "Centroid", "Address", "DownSwingTrajectory", "BackSwingTrajectory", "IxraTo"};
  put(b, "{\"SwingScore\":%.3f,\"GroupScores\":{", gn(score, "swing_score", 0));
  for (int g = 0, n = 0; g < 7; g++) if (fld(score, "group", g, 0)) put(b, "%s\"%s\":%.3f", n++ ? "," : "", G[g], gn(score, "group", g));
  put(b, "}}");
}
static void problem_json(Buf *b, Obj *solle) {
  Obj *rep = representative(solle);
  put(b, "{\"RepresentativeProblem\":");
  if (gn(rep, "type", 0) < 0) put(b, "null"); else {
    put(b, "{\"Id\":%d,\"Severity\":%d,\"Score\":%.3f,\"NormalizedScore\":%.4f}", (int)gn(rep, "type", 0),
        (int)gn(rep, "severity", 0), gn(rep, "score", 0), gn(rep, "normalized_score", 0));
    put(b, ",\"LFFProblemId\":%d", (int)gn(rep, "type", 0));
  }
  put(b, ",\"Problems\":"); problems_json(b, go(solle, "items", 0)); put(b, "}");
}
static char *rallerel_json(Obj *r) {
  Buf b = { 0 };
  Obj *cfg = go(r, "config", 0), *roi = go(r, "roi", 0), *steps = go(r, "steps", 0), *ar = go(r, "analysis_result", 0);
  Obj *ab = go(ar, "swing_abnormality", 0), *plane = go(ar, "swing_plane", 0), *tempo = go(plane, "swing_tempo", 0);
  Obj *deg = go(plane, "swing_plane_degrees", 0), *kin = go(ar, "kinematics", 0), *ref = go(roi, "ref_size", 0);
  static const char *KT[] = {"SpineAngle", "HipRotation", "ShoulderRotation"};
#define B(k) (gn(ab, k, 0) ? "true" : "false")
  put(&b, "{\"SwingContext\":{\"RecordContext\":{\"Direction\":%d,\"Club\":%d,\"Camera\":%d,\"Hand\":\"%s\"},\"EngineVersion\":\"%s\"},",
      (int)gn(cfg, "pose_direction", 0), (int)gn(cfg, "club_type", 0), gn(cfg, "camera_id", 0) == 0 ? 0 : 1,
      gn(cfg, "handed_id", 0) == 1 ? "left" : "right", *gs(r, "engine_version") ? gs(r, "engine_version") : VERSION);
  put(&b, "\"VideoInfo\":{\"Width\":%d,\"Height\":%d},", (int)gn(ref, "width", 0), (int)gn(ref, "height", 0));
  put(&b, "\"Pose\":{\"Roi\":{\"X\":%.2f,\"Y\":%.2f,\"Width\":%.2f,\"Height\":%.2f},\"Steps\":[", gn(go(roi, "start", 0), "x", 0),
      gn(go(roi, "start", 0), "y", 0), gn(go(roi, "size", 0), "width", 0), gn(go(roi, "size", 0), "height", 0));
  for (int s = 0, n = 0; s < STEPS; s++) if (gfi(steps, "frame", s) >= 0) put(&b, "%s{\"Id\":%d,\"FrameIndex\":%d}", n++ ? "," : "", s + 1, gfi(steps, "frame", s));
  put(&b, "],\"Poses\":[");
  for (int i = 0; i < steps->ne; i++) {
    Obj *joints = go(steps->e[i].o, "joints", 0), *hm = go(steps->e[i].o, "heatmaps", 0);
    put(&b, "%s{\"FrameIndex\":%d,\"Points\":[", i ? "," : "", steps->e[i].key);
    for (int j = 0; j < joints->ne; j++)
      put(&b, "%s{\"X\":%.2f,\"Y\":%.2f,\"Id\":%d,\"Hm\":%.3f}", j ? "," : "", gn(joints->e[j].o, "x", 0), gn(joints->e[j].o, "y", 0),
          joints->e[j].key, hm->e && efind(hm, joints->e[j].key) < hm->ne ? hm->e[efind(hm, joints->e[j].key)].n : 0);
    put(&b, "]}");
  }
  put(&b, "]},\"AnalysisResult\":{\"Problem\":"); problem_json(&b, go(ar, "swing_problem", 0));
  put(&b, ",\"Score\":"); score_json(&b, go(ar, "score", 0));
  put(&b, ",\"Abnormality\":{\"SwingAbnormality\":{\"Is8StepAmbiguous\":%s,\"IsClubAbsent\":%s,\"IsSuspectedWrongSwingDirection\":%s,"
      "\"IsAddressIncorrect\":%s},\"VideoQualityAbnormality\":{\"IsProblemsNotEnough\":%s,\"IsProblemsUndefined\":%s,"
      "\"IsVideoQualityPoor\":%s,\"IsShakeOfCamera\":%s},\"PositionAbnormality\":{\"IsCloseToCamera\":%s,\"IsCloseToEnd\":%s,"
      "\"IsCloseToStart\":%s,\"IsCloseToTop\":%s}}", B("is_8step_ambiguous"), B("is_club_absent"), B("is_suspected_wrong_swing_direction"),
      B("is_address_incorrect"), B("is_problems_not_enough"), B("is_problems_undefined"), B("is_video_quality_poor"),
      B("is_shake_of_camera"), B("is_close_to_camera"), B("is_close_to_end"), B("is_close_to_start"), B("is_close_to_top"));
  put(&b, ",\"Kinematics\":{\"ChangeTrend\":{");
  for (int t = 0; t < 3; t++) {
    Obj *ct = go(kin, "values", t);
    put(&b, "%s\"%s\":[", t ? "," : "", KT[t]);
    for (int i = 0; i < ct->ne; i++) put(&b, "%s{\"FrameIndex\":%d,\"Value\":%.3f}", i ? "," : "", ct->e[i].key, ct->e[i].n);
    put(&b, "]");
  }
  put(&b, "},\"SwingPlane\":{\"Tempo\":{\"BackswingTime\":%d,\"DownswingTime\":%d,\"PauseTime\":%d},"
      "\"SwingPlaneDegrees\":{\"Backswing\":%.2f,\"Top\":%.2f,\"Downswing\":%.2f}}}}}", (int)gn(tempo, "backswing_time_ms", 0),
      (int)gn(tempo, "downswing_time_ms", 0), (int)gn(tempo, "pause_at_top_time_ms", 0), gn(deg, "backswing", 0), gn(deg, "top", 0),
      gn(deg, "downswing", 0));
#undef B
  return b.s;
}
static jstring json_out(JNIEnv *env, Obj *o, char *(*make)(Obj *)) {
  if (fld(o, "json", 0, 0)) return jstr(env, gs(o, "json"));
  char *s = make(o); jstring r = jstr(env, s); free(s); return r;
}
static jboolean json_in(JNIEnv *env, Obj *o, jstring js) {
  const char *s = js ? (*env)->GetStringUTFChars(env, js, NULL) : NULL;
  if (!s) return 0;
  while (*s == ' ' || *s == '\n') s++;
  jboolean ok = *s == '{' && strchr(s, '}') != NULL;
  if (ok) ss(o, "json", s);
  (*env)->ReleaseStringUTFChars(env, js, s);
  return ok;
}

/* scores from the analysed motion */
static Obj *representative(Obj *solle) {
  Obj *items = go(solle, "items", 0), *best = NULL;
  for (int i = 0; i < items->ne; i++)
    if (!best || gn(items->e[i].o, "score", 0) < gn(best, "score", 0)) best = items->e[i].o;
  if (best) return best;
  best = go(solle, "none", 0); sn(best, "type", 0, -1); sn(best, "severity", 0, SEV_UNSET);
  return best;
}
static void score_problems(Obj *ar, Obj *items) {
  Obj *score = go(ar, "score", 0);
  double sum = 0, gs_[7] = { 0 }; int gc[7] = { 0 };
  for (int i = 0; i < items->ne; i++) {
    double s = gn(items->e[i].o, "score", 0); const Problem *p = problem((int)gn(items->e[i].o, "type", 0));
    sum += s;
    if (p) { gs_[p->group] += s; gc[p->group]++; }
  }
  /* problems score 0-100; the swing score is on the app's ten scale (10 is a perfect swing) */
  double total = items->ne ? sum / items->ne / 10 : 0;
  sn(ar, "swing_score", 0, total); sn(score, "swing_score", 0, total);
  for (int g = 0; g < 7; g++) if (gc[g]) sn(score, "group", g, gs_[g] / gc[g]);
}
static double problem_score(const Problem *p, const double *share, Obj *tempo) {
  double back = gn(tempo, "backswing_time_ms", 0), down = gn(tempo, "downswing_time_ms", 0);
  switch (p->id) {
    case 84: return back <= 1000 ? 90 : 90 * 1000 / back;   /* backswing too slow */
    case 85: return back >= 600 ? 90 : 90 * back / 600;     /* backswing too fast */
    case 83: return down <= 350 ? 90 : 90 * 350 / down;     /* downswing too slow */
  }
  /* even motion between steps scores best: share is each step's part of the whole motion */
  double d = fabs(share[p->step] - 1.0 / 7) * 7;
  return 100 * exp(-d * (1 + p->id % 3 * 0.25));
}

/* one analysis: frames -> steps -> poses -> tempo, kinematics, problems */
enum { ANALYZE_ALL, ANALYZE_TYPES, ANALYZE_TEMPO };
static Obj *analyze(JNIEnv *env, jclass jc, Obj *eng, Obj *src, jobject jsrc, Obj *meta, jobject cb, Obj *types, int mode) {
  Obj *res = nw();
  int n = src_size(env, jc, src, jsrc);
  if (!gn(eng, "ready", 0)) { sn(res, "result_code", 0, RC_NOT_READY); return res; }
  if (n < STEPS) { sn(res, "result_code", 0, RC_NO_POSTURE); return res; }
  double *g = calloc((size_t)n * GRID * GRID, sizeof(double)), *motion = calloc(n, sizeof(double)), *cx = calloc(n, sizeof(double));
  int w = 0, h = 0, ok = 1;
  for (int i = 0; i < n && ok; i++) {
    Obj *img = P(src_at(env, jc, src, jsrc, i));
    if ((*env)->ExceptionCheck(env)) { ok = 0; break; }
    if (img && !w) { w = (int)gn(img, "width", 0); h = (int)gn(img, "height", 0); }
    raster(img, g + (size_t)i * GRID * GRID);
    double m = 0, wsum = 0;
    for (int k = 0; k < GRID * GRID; k++) {
      double d = i ? fabs(g[(size_t)i * GRID * GRID + k] - g[(size_t)(i - 1) * GRID * GRID + k]) : 0;
      m += d; wsum += d; cx[i] += d * (k % GRID + .5) / GRID;
    }
    motion[i] = m / (GRID * GRID); cx[i] = wsum > 0 ? cx[i] / wsum : .5;
    ok = progress(env, jc, cb, (i + 1) * 90 / n);
  }
  if (!ok) { free(g); free(motion); free(cx); sn(res, "result_code", 0, 1 /* kCanceled */); return res; }
  double total = 0, *cum = calloc(n, sizeof(double));
  for (int i = 0; i < n; i++) { total += motion[i]; cum[i] = total; }
  Obj *r = go(res, "value", 0), *cfg = go(r, "config", 0), *steps = go(r, "steps", 0), *roi = go(r, "roi", 0);
  so(r, "config", 0, go(eng, "config", 0)); cfg = go(r, "config", 0);
  int frame[STEPS], left = gn(cfg, "handed_id", 0) == 1, view = (int)gn(cfg, "pose_direction", 0);
  for (int s = 0; s < STEPS; s++) {
    frame[s] = s * (n - 1) / (STEPS - 1);
    if (total > 0) for (int i = 0; i < n; i++) if (cum[i] >= total * s / (STEPS - 1) - 1e-9) { frame[s] = i; break; }
    if (s && frame[s] <= frame[s - 1]) frame[s] = frame[s - 1] + 1 < n ? frame[s - 1] + 1 : n - 1;
  }
  sput(roi, "start", pt(w * .2, h * .1)); sput(roi, "size", sz(w * .6, h * .85)); sput(roi, "ref_size", sz(w, h));
  double share[STEPS];
  for (int s = 0; s < STEPS; s++) {
    Obj *pose = pose_at(roi, s, (cx[frame[s]] - .5) * .2, left);
    Elem *e = eput(steps, frame[s]); fr(e->o); e->o = pose;
    sn(steps, "frame", s, frame[s]);
    share[s] = total > 0 ? (cum[frame[s]] - (s ? cum[frame[s - 1]] : 0)) / total : 1.0 / 7;
  }
  share[0] = share[1];
  double fps = gn(meta, "fps", 0) > 0 ? gn(meta, "fps", 0) : 30, mean = total / n;
  int pause = 0;
  for (int i = frame[2]; i <= frame[4]; i++) if (motion[i] < .1 * mean) pause++;
  Obj *ar = go(r, "analysis_result", 0), *plane = go(ar, "swing_plane", 0), *tempo = go(plane, "swing_tempo", 0), *kin = go(ar, "kinematics", 0);
  sn(tempo, "backswing_time_ms", 0, (int)((frame[3] - frame[0]) * 1000 / fps));
  sn(tempo, "downswing_time_ms", 0, (int)((frame[5] - frame[3]) * 1000 / fps));
  sn(tempo, "pause_at_top_time_ms", 0, (int)(pause * 1000 / fps));
  Obj *deg = go(plane, "swing_plane_degrees", 0), *hand = go(plane, "hand_plane_points", 0), *club = go(plane, "club_plane_points", 0);
  double addr_sw = 0;
  for (int s = 0; s < STEPS; s++) {
    Obj *p = step_pose(steps, s);
    double sw = fabs(jx(p, SHR) - jx(p, SHL)), hw = fabs(jx(p, HIPR) - jx(p, HIPL));
    if (!s) addr_sw = sw;
    double spine = atan2(jx(p, NECK) - (jx(p, HIPL) + jx(p, HIPR)) / 2, jy(p, HIPL) - jy(p, NECK)) * 180 / M_PI;
    eput(go(kin, "values", 0), frame[s])->n = spine;
    eput(go(kin, "values", 1), frame[s])->n = addr_sw > 0 ? acos(fmin(1, hw / (addr_sw * .7))) * 180 / M_PI : 0;
    eput(go(kin, "values", 2), frame[s])->n = addr_sw > 0 ? acos(fmin(1, sw / addr_sw)) * 180 / M_PI : 0;
    sn(plane, "step_frame", s, frame[s]);
  }
  /* hand and club paths, one point a frame from address to finish, moving evenly between the step poses */
  for (int s = 0; s + 1 < STEPS; s++)
    for (int f = frame[s]; f < frame[s + 1] || (s == STEPS - 2 && f == frame[s + 1]); f++) {
      Obj *a = step_pose(steps, s), *b = step_pose(steps, s + 1), *hp = nw(), *cp_ = nw();
      double t = frame[s + 1] > frame[s] ? (double)(f - frame[s]) / (frame[s + 1] - frame[s]) : 0;
      sn(hp, "instantaneous_velocity", 0, motion[f]); sn(cp_, "instantaneous_velocity", 0, motion[f]);
      add(go(hp, "points", 0), pt(jx(a, WRL) + t * (jx(b, WRL) - jx(a, WRL)), jy(a, WRL) + t * (jy(b, WRL) - jy(a, WRL))));
      add(go(cp_, "points", 0), pt(jx(a, CLUBHEAD) + t * (jx(b, CLUBHEAD) - jx(a, CLUBHEAD)), jy(a, CLUBHEAD) + t * (jy(b, CLUBHEAD) - jy(a, CLUBHEAD))));
      fr(eput(hand, f)->o); eput(hand, f)->o = hp; fr(eput(club, f)->o); eput(club, f)->o = cp_;
    }
  for (int t = 0; t < 3; t++) { Obj *v = go(kin, "values", t); double m = 0; for (int i = 0; i < v->ne; i++) m += v->e[i].n; sn(kin, "value", t, m / v->ne); }
  Obj *p2 = step_pose(steps, 2), *p3 = step_pose(steps, 3), *p4 = step_pose(steps, 4);
  sn(deg, "backswing", 0, atan2(jy(p2, SHL) - jy(p2, CLUBHEAD), jx(p2, CLUBHEAD) - jx(p2, SHL)) * 180 / M_PI);
  sn(deg, "top", 0, atan2(jy(p3, SHL) - jy(p3, CLUBHEAD), jx(p3, CLUBHEAD) - jx(p3, SHL)) * 180 / M_PI);
  sn(deg, "downswing", 0, atan2(jy(p4, SHL) - jy(p4, CLUBHEAD), jx(p4, CLUBHEAD) - jx(p4, SHL)) * 180 / M_PI);
  Obj *items = go(go(ar, "swing_problem", 0), "items", 0);
  for (int k = 0; k < NPROBLEMS; k++) {
    const Problem *p = &PROBLEMS[k];
    int want = mode == ANALYZE_TEMPO ? (p->id >= 83 && p->id <= 85) : mode == ANALYZE_TYPES ? 0 : (p->view < 0 || p->view == view);
    if (mode == ANALYZE_TYPES) for (int i = 0; i < types->ne; i++) if ((int)types->e[i].n == p->id) want = 1;
    if (!want) continue;
    double s = problem_score(p, share, tempo);
    add(items, item(p->id, severity(s), s));
  }
  score_problems(ar, items);
  Obj *ab = go(ar, "swing_abnormality", 0);
  sn(ab, "is_8step_ambiguous", 0, total == 0);
  sn(ab, "is_video_quality_poor", 0, w * h < 160 * 120);
  sn(ab, "is_problems_not_enough", 0, items->ne == 0);
  sn(ab, "is_shake_of_camera", 0, mean > 60);
  sn(r, "swing_score", 0, gn(ar, "swing_score", 0));
  sn(r, "model_version", 0, 1); ss(r, "engine_version", mode_version(eng)); sn(r, "video_count", 0, n);
  sn(r, "shoulder_stance_ratio", 0, fabs(jx(step_pose(steps, 0), SHR) - jx(step_pose(steps, 0), SHL)) /
     fmax(1e-6, fabs(jx(step_pose(steps, 0), ANR) - jx(step_pose(steps, 0), ANL))));
  sn(r, "skeleton_height_ratio", 0, h ? (jy(step_pose(steps, 0), ANL) - jy(step_pose(steps, 0), HEAD)) / h : 0);
  for (int s = 0; s < STEPS && ok; s++) {
    Obj *img = P(src_at(env, jc, src, jsrc, frame[s]));
    so(r, "step_image", s, img);
    if (s == 3) so(r, "panorama", 0, img);
  }
  progress(env, jc, cb, 100);
  sn(res, "result_code", 0, total == 0 ? RC_AMBIGUOUS : RC_OK);
  free(g); free(motion); free(cx); free(cum);
  return res;
}
static Obj *cross(JNIEnv *env, jclass jc, Obj *eng, jlong a, jobject a_, jlong am, jlong b, jobject b_, jlong bm, jobject cb) {
  Obj *res = nw(), *ra = analyze(env, jc, eng, P(a), a_, P(am), cb, NULL, ANALYZE_ALL);
  Obj *rb = analyze(env, jc, eng, P(b), b_, P(bm), cb, NULL, ANALYZE_ALL), *v = go(res, "value", 0);
  sn(res, "result_code_front", 0, gn(ra, "result_code", 0)); sn(res, "result_code_side", 0, gn(rb, "result_code", 0));
  sput(v, "view", go(ra, "value", 0)); fld(ra, "value", 0, 0)->o = NULL;
  Field *side = fld(v, "view", 1, 1); side->o = go(rb, "value", 0); fld(rb, "value", 0, 0)->o = NULL;
  Obj *items = go(go(v, "swing_problem", 0), "items", 0), *ar = nw();
  for (int k = 0; k < 2; k++) {
    Obj *src = go(go(go(v, "view", k), "analysis_result", 0), "swing_problem", 0);
    for (int i = 0; i < go(src, "items", 0)->ne; i++) add(items, cp(go(src, "items", 0)->e[i].o));
  }
  score_problems(ar, items);
  so(v, "score", 0, go(ar, "score", 0)); fr(ar);
  so(v, "abnormality", 0, go(go(go(v, "view", 0), "analysis_result", 0), "swing_abnormality", 0));
  fr(ra); fr(rb);
  return res;
}
static jobject big(JNIEnv *env, long long v) {
  char s[24]; snprintf(s, sizeof s, "%lld", v);
  jclass c = (*env)->FindClass(env, "java/math/BigInteger");
  return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/String;)V"), jstr(env, s));
}
static double unbig(JNIEnv *env, jobject v) {
  if (!v) return 0;
  jclass c = (*env)->GetObjectClass(env, v);
  return (double)(*env)->CallLongMethod(env, v, (*env)->GetMethodID(env, c, "longValue", "()J"));
}

/* the swing plane points (keyed by frame) from step `from` to step `to` */
static Obj *plane_points(Obj *plane, Obj *m, int from, int to) {
  Obj *r = nw();
  int a = gfi(plane, "step_frame", from), b = gfi(plane, "step_frame", to);
  for (int i = 0; i < m->ne; i++) if (m->e[i].key >= a && m->e[i].key <= b) eput(r, m->e[i].key)->o = cp(m->e[i].o);
  return r;
}

/* reading back the result JSON (RalleRel.Init): a small JSON tree */
typedef struct JNode JNode;
struct JNode { char type; char *key, *str; double num; int n; JNode *kids; };
static void jfree(JNode *j) { for (int i = 0; i < j->n; i++) jfree(&j->kids[i]); free(j->kids); free(j->key); free(j->str); }
static const char *jws(const char *s) { while (*s == ' ' || *s == '\n' || *s == '\r' || *s == '\t') s++; return s; }
static const char *jstr_(const char *s, char **out) {
  Buf b = { 0 }; put(&b, "%s", "");
  for (s++; *s && *s != '"'; s++) {
    if (*s == '\\' && s[1]) { s++; put(&b, "%c", *s == 'n' ? '\n' : *s == 't' ? '\t' : *s); } else put(&b, "%c", *s);
  }
  *out = b.s;
  return *s ? s + 1 : NULL;
}
static const char *jparse(const char *s, JNode *j) {
  memset(j, 0, sizeof *j);
  s = jws(s);
  if (*s == '{' || *s == '[') {
    char close = *s == '{' ? '}' : ']';
    j->type = *s; s = jws(s + 1);
    while (s && *s && *s != close) {
      j->kids = realloc(j->kids, (j->n + 1) * sizeof(JNode));
      JNode *k = &j->kids[j->n++]; char *key = NULL;
      memset(k, 0, sizeof *k);
      if (close == '}') {
        if (*s != '"' || !(s = jstr_(s, &key))) { free(key); return NULL; }
        s = jws(s);
        if (*s != ':') { free(key); return NULL; }
        s++;
      }
      s = jparse(s, k); k->key = key;
      if (!s) return NULL;
      s = jws(s);
      if (*s == ',') s = jws(s + 1);
    }
    return s && *s == close ? s + 1 : NULL;
  }
  if (*s == '"') { j->type = 's'; return jstr_(s, &j->str); }
  if (!strncmp(s, "true", 4)) { j->type = 'b'; j->num = 1; return s + 4; }
  if (!strncmp(s, "false", 5)) { j->type = 'b'; return s + 5; }
  if (!strncmp(s, "null", 4)) { j->type = '0'; return s + 4; }
  char *end; j->num = strtod(s, &end); j->type = 'n';
  return end == s ? NULL : end;
}
static JNode *jget(JNode *j, const char *key) {
  if (j) for (int i = 0; i < j->n; i++) if (j->kids[i].key && !strcmp(j->kids[i].key, key)) return &j->kids[i];
  return NULL;
}
static double jnum(JNode *j, const char *key) { JNode *k = jget(j, key); return k ? k->num : 0; }
static void jflag(Obj *o, const char *k, JNode *j, const char *key) { if (jget(j, key)) sn(o, k, 0, jnum(j, key)); }
static int rallerel_from_json(Obj *r, const char *text) {
  JNode root;
  const char *end = jparse(text, &root);
  if (!end || root.type != '{' || !jget(&root, "Pose") || !jget(&root, "AnalysisResult")) { if (end) jfree(&root); return 0; }
  clr(r);
  JNode *rc = jget(jget(&root, "SwingContext"), "RecordContext"), *pose = jget(&root, "Pose"), *ar = jget(&root, "AnalysisResult");
  Obj *cfg = go(r, "config", 0), *roi = go(r, "roi", 0), *steps = go(r, "steps", 0), *res = go(r, "analysis_result", 0);
  sn(cfg, "pose_direction", 0, jnum(rc, "Direction")); sn(cfg, "club_type", 0, jnum(rc, "Club"));
  sn(cfg, "camera_id", 0, jnum(rc, "Camera"));
  JNode *hand = jget(rc, "Hand"); sn(cfg, "handed_id", 0, hand && hand->str && !strcmp(hand->str, "left"));
  JNode *ev = jget(jget(&root, "SwingContext"), "EngineVersion"); ss(r, "engine_version", ev && ev->str ? ev->str : VERSION);
  sn(r, "model_version", 0, 1);
  JNode *vi = jget(&root, "VideoInfo"), *jr = jget(pose, "Roi");
  sput(roi, "ref_size", sz(jnum(vi, "Width"), jnum(vi, "Height")));
  sput(roi, "start", pt(jnum(jr, "X"), jnum(jr, "Y"))); sput(roi, "size", sz(jnum(jr, "Width"), jnum(jr, "Height")));
  JNode *js = jget(pose, "Steps"), *jp = jget(pose, "Poses");
  for (int i = 0; js && i < js->n; i++) sn(steps, "frame", (int)jnum(&js->kids[i], "Id") - 1, jnum(&js->kids[i], "FrameIndex"));
  for (int i = 0; jp && i < jp->n; i++) {
    Obj *p = nw(), *joints = go(p, "joints", 0), *hm = go(p, "heatmaps", 0);
    JNode *pts = jget(&jp->kids[i], "Points");
    for (int k = 0; pts && k < pts->n; k++) {
      int id = (int)jnum(&pts->kids[k], "Id");
      eput(joints, id)->o = pt(jnum(&pts->kids[k], "X"), jnum(&pts->kids[k], "Y")); eput(hm, id)->n = jnum(&pts->kids[k], "Hm");
    }
    int f = (int)jnum(&jp->kids[i], "FrameIndex");
    Elem *e = eput(steps, f); fr(e->o); e->o = p;
  }
  for (int s = 0; s < STEPS; s++) { Obj *p = step_pose(steps, s); if (p) sn(p, "step_id", 0, s); }
  JNode *probs = jget(jget(ar, "Problem"), "Problems");
  Obj *items = go(go(res, "swing_problem", 0), "items", 0);
  for (int i = 0; probs && i < probs->n; i++) {
    JNode *q = &probs->kids[i];
    Obj *it = item((int)jnum(q, "Id"), (int)jnum(q, "Severity"), jnum(q, "Score"));
    if (jget(q, "NormalizedScore")) sn(it, "normalized_score", 0, jnum(q, "NormalizedScore"));
    add(items, it);
  }
  static const char *G[] = {"KinematicSequence", "SwingAxis", "Centroid", "Address", "DownSwingTrajectory", "BackSwingTrajectory", "IxraTo"};
  JNode *sc = jget(ar, "Score"), *gsn = jget(sc, "GroupScores");
  Obj *score = go(res, "score", 0);
  sn(score, "swing_score", 0, jnum(sc, "SwingScore")); sn(res, "swing_score", 0, jnum(sc, "SwingScore")); sn(r, "swing_score", 0, jnum(sc, "SwingScore"));
  for (int g = 0; g < 7; g++) if (jget(gsn, G[g])) sn(score, "group", g, jnum(gsn, G[g]));
  JNode *ab = jget(ar, "Abnormality"), *sa = jget(ab, "SwingAbnormality"), *vq = jget(ab, "VideoQualityAbnormality"), *pa = jget(ab, "PositionAbnormality");
  Obj *abn = go(res, "swing_abnormality", 0);
  jflag(abn, "is_8step_ambiguous", sa, "Is8StepAmbiguous"); jflag(abn, "is_club_absent", sa, "IsClubAbsent");
  jflag(abn, "is_suspected_wrong_swing_direction", sa, "IsSuspectedWrongSwingDirection"); jflag(abn, "is_address_incorrect", sa, "IsAddressIncorrect");
  jflag(abn, "is_problems_not_enough", vq, "IsProblemsNotEnough"); jflag(abn, "is_problems_undefined", vq, "IsProblemsUndefined");
  jflag(abn, "is_video_quality_poor", vq, "IsVideoQualityPoor"); jflag(abn, "is_shake_of_camera", vq, "IsShakeOfCamera");
  jflag(abn, "is_close_to_camera", pa, "IsCloseToCamera"); jflag(abn, "is_close_to_end", pa, "IsCloseToEnd");
  jflag(abn, "is_close_to_start", pa, "IsCloseToStart"); jflag(abn, "is_close_to_top", pa, "IsCloseToTop");
  JNode *kin = jget(ar, "Kinematics"), *ct = jget(kin, "ChangeTrend"), *plane = jget(kin, "SwingPlane");
  static const char *KT[] = {"SpineAngle", "HipRotation", "ShoulderRotation"};
  for (int t = 0; t < 3; t++) {
    JNode *arr = jget(ct, KT[t]);
    for (int i = 0; arr && i < arr->n; i++) eput(go(go(res, "kinematics", 0), "values", t), (int)jnum(&arr->kids[i], "FrameIndex"))->n = jnum(&arr->kids[i], "Value");
  }
  Obj *sp = go(res, "swing_plane", 0), *tempo = go(sp, "swing_tempo", 0), *deg = go(sp, "swing_plane_degrees", 0);
  JNode *jt = jget(plane, "Tempo"), *jd = jget(plane, "SwingPlaneDegrees");
  sn(tempo, "backswing_time_ms", 0, jnum(jt, "BackswingTime")); sn(tempo, "downswing_time_ms", 0, jnum(jt, "DownswingTime"));
  sn(tempo, "pause_at_top_time_ms", 0, jnum(jt, "PauseTime"));
  sn(deg, "backswing", 0, jnum(jd, "Backswing")); sn(deg, "top", 0, jnum(jd, "Top")); sn(deg, "downswing", 0, jnum(jd, "Downswing"));
  jfree(&root);
  return 1;
}

CLEAR(Abnormality_1Clear)
F(jboolean, Abnormality_1Is8StepAmbiguous, jlong p0, jobject p0_) { return gn(P(p0), "is_8step_ambiguous", 0) != 0; }
F(jboolean, Abnormality_1IsAccuracyWrong, jlong p0, jobject p0_) { Obj *o = P(p0); return gn(o, "is_problems_not_enough", 0) || gn(o, "is_problems_undefined", 0) || gn(o, "is_video_quality_poor", 0); }
F(jboolean, Abnormality_1IsAddressIncorrect, jlong p0, jobject p0_) { return gn(P(p0), "is_address_incorrect", 0) != 0; }
F(jboolean, Abnormality_1IsCameraShake, jlong p0, jobject p0_) { return gn(P(p0), "is_shake_of_camera", 0) != 0; }
F(jboolean, Abnormality_1IsClubAbsent, jlong p0, jobject p0_) { return gn(P(p0), "is_club_absent", 0) != 0; }
F(jboolean, Abnormality_1IsSuspectedWrongSwingDirection, jlong p0, jobject p0_) { return gn(P(p0), "is_suspected_wrong_swing_direction", 0) != 0; }
F(jboolean, Abnormality_1IsUserPositionWrong, jlong p0, jobject p0_) { Obj *o = P(p0); return gn(o, "is_close_to_camera", 0) || gn(o, "is_close_to_top", 0) || gn(o, "is_close_to_start", 0) || gn(o, "is_close_to_end", 0); }
GN(Abnormality_1get_1is_1address_1incorrect, jboolean, is_address_incorrect)
SN(Abnormality_1set_1is_1address_1incorrect, jboolean, is_address_incorrect)
GN(Abnormality_1get_1is_1shake_1of_1camera, jboolean, is_shake_of_camera)
SN(Abnormality_1set_1is_1shake_1of_1camera, jboolean, is_shake_of_camera)
GN(Abnormality_1get_1is_1club_1absent, jboolean, is_club_absent)
SN(Abnormality_1set_1is_1club_1absent, jboolean, is_club_absent)
GN(Abnormality_1get_1is_1problems_1not_1enough, jboolean, is_problems_not_enough)
SN(Abnormality_1set_1is_1problems_1not_1enough, jboolean, is_problems_not_enough)
GN(Abnormality_1get_1is_1suspected_1wrong_1swing_1direction, jboolean, is_suspected_wrong_swing_direction)
SN(Abnormality_1set_1is_1suspected_1wrong_1swing_1direction, jboolean, is_suspected_wrong_swing_direction)
GN(Abnormality_1get_1is_1close_1to_1camera, jboolean, is_close_to_camera)
SN(Abnormality_1set_1is_1close_1to_1camera, jboolean, is_close_to_camera)
GN(Abnormality_1get_1is_1close_1to_1top, jboolean, is_close_to_top)
SN(Abnormality_1set_1is_1close_1to_1top, jboolean, is_close_to_top)
GN(Abnormality_1get_1is_1close_1to_1start, jboolean, is_close_to_start)
SN(Abnormality_1set_1is_1close_1to_1start, jboolean, is_close_to_start)
GN(Abnormality_1get_1is_1close_1to_1end, jboolean, is_close_to_end)
SN(Abnormality_1set_1is_1close_1to_1end, jboolean, is_close_to_end)
GN(Abnormality_1get_1is_1video_1quality_1poor, jboolean, is_video_quality_poor)
SN(Abnormality_1set_1is_1video_1quality_1poor, jboolean, is_video_quality_poor)
GN(Abnormality_1get_1is_18step_1ambiguous, jboolean, is_8step_ambiguous)
SN(Abnormality_1set_1is_18step_1ambiguous, jboolean, is_8step_ambiguous)
GN(Abnormality_1get_1is_1problems_1undefined, jboolean, is_problems_undefined)
SN(Abnormality_1set_1is_1problems_1undefined, jboolean, is_problems_undefined)
NEW0(new_1Abnormality)
DEL(delete_1Abnormality)
SN(AnalysisResult_1set_1swing_1score, jfloat, swing_score)
GN(AnalysisResult_1swing_1score, jfloat, swing_score)
SO(AnalysisResult_1set_1swing_1abnormality, swing_abnormality)
GO(AnalysisResult_1swing_1abnormality, swing_abnormality)
GO(AnalysisResult_1abnormality_1ref, swing_abnormality)
SO(AnalysisResult_1set_1swing_1problem, swing_problem)
GO(AnalysisResult_1swing_1problem, swing_problem)
SO(AnalysisResult_1set_1swing_1plane, swing_plane)
GO(AnalysisResult_1swing_1plane, swing_plane)
GO(AnalysisResult_1kinematics, kinematics)
GO(AnalysisResult_1kinematics_1ref, kinematics)
GO(AnalysisResult_1score, score)
GO(AnalysisResult_1score_1ref, score)
CLEAR(AnalysisResult_1Clear)
NEW0(new_1AnalysisResult)
DEL(delete_1AnalysisResult)
MN(ChangeTrend, jfloat)
F(jlong, Color_1White) { return H(color(1, 1, 1, 1)); }
F(jlong, Color_1WhiteTransparent) { return H(color(1, 1, 1, .5)); }
F(jlong, Color_1Highlight) { return H(color(1, .85, 0, 1)); }
F(jlong, Color_1Blue) { return H(color(0, .4, 1, 1)); }
F(jlong, Color_1Stance) { return H(color(.2, .8, .2, 1)); }
F(jlong, Color_1SeverityBest) { return H(color(.2, .7, 1, 1)); }
F(jlong, Color_1SeverityError) { return H(color(1, .2, .2, 1)); }
F(jlong, Color_1SeverityCaution) { return H(color(1, .6, 0, 1)); }
GN(Color_1alpha, jfloat, alpha)
GN(Color_1red, jfloat, red)
GN(Color_1green, jfloat, green)
GN(Color_1blue, jfloat, blue)
NEW0(new_1Color_1_1SWIG_10)
F(jlong, new_1Color_1_1SWIG_11, jfloat p0, jfloat p1, jfloat p2, jfloat p3) { return H(color(p0, p1, p2, p3)); }
F(jlong, new_1Color_1_1SWIG_12, jfloat p0, jfloat p1, jfloat p2) { return H(color(p0, p1, p2, 1)); }
F(jstring, Color_1HexString, jlong p0, jobject p0_) { Obj *c = P(p0); char s[16];
 snprintf(s, sizeof s, "#%02X%02X%02X%02X", (int)(gn(c, "alpha", 0) * 255 + .5), (int)(gn(c, "red", 0) * 255 + .5),
          (int)(gn(c, "green", 0) * 255 + .5), (int)(gn(c, "blue", 0) * 255 + .5));
 return jstr(env, s); }
DEL(delete_1Color)
GN(CompareResult_1result_1code_1get, jint, result_code)
SN(CompareResult_1result_1code_1set, jint, result_code)
GN(CompareResult_1value_1get, jfloat, value)
SN(CompareResult_1value_1set, jfloat, value)
NEW0(new_1CompareResult)
DEL(delete_1CompareResult)
VO(CrossViewSwingAnalyses)
GN(CrossViewSwingAnalysisResult_1result_1code_1front_1get, jint, result_code_front)
SN(CrossViewSwingAnalysisResult_1result_1code_1front_1set, jint, result_code_front)
GN(CrossViewSwingAnalysisResult_1result_1code_1side_1get, jint, result_code_side)
SN(CrossViewSwingAnalysisResult_1result_1code_1side_1set, jint, result_code_side)
GO(CrossViewSwingAnalysisResult_1value_1get, value)
SO(CrossViewSwingAnalysisResult_1value_1set, value)
NEW0(new_1CrossViewSwingAnalysisResult)
DEL(delete_1CrossViewSwingAnalysisResult)
F(jboolean, CrossViewRalleRel_1Init, jlong p0, jobject p0_, jstring p2) { return json_in(env, P(p0), p2); }
F(jlong, CrossViewRalleRel_1SingleViewRalleRel, jlong p0, jobject p0_, jint p2) { return H(go(P(p0), "view", p2)); }
GO(CrossViewRalleRel_1GetSolleVel, swing_problem)
GO(CrossViewRalleRel_1GetScore, score)
GO(CrossViewRalleRel_1GetAbnormality, abnormality)
F(jboolean, CrossViewRalleRel_1IsSynchronized, jlong p0, jobject p0_) { return fld(P(p0), "view", 0, 0) && fld(P(p0), "view", 1, 0); }
F(jstring, CrossViewRalleRel_1ToJson, jlong p0, jobject p0_) { if (fld(P(p0), "json", 0, 0)) return jstr(env, gs(P(p0), "json"));
 char *a = rallerel_json(go(P(p0), "view", 0)), *b = rallerel_json(go(P(p0), "view", 1));
 Buf s = { 0 }; put(&s, "{\"Front\":%s,\"Side\":%s}", a, b);
 jstring r = jstr(env, s.s); free(a); free(b); free(s.s); return r; }
NOP(CrossViewRalleRel_1Print)
CLEAR(CrossViewRalleRel_1Clear)
NEW0(new_1CrossViewRalleRel)
DEL(delete_1CrossViewRalleRel)
GN(EngineConfig_1execution_1priority_1get, jint, execution_priority)
SN(EngineConfig_1execution_1priority_1set, jint, execution_priority)
GN(EngineConfig_1cpu_1usage_1percent_1get, jint, cpu_usage_percent)
SN(EngineConfig_1cpu_1usage_1percent_1set, jint, cpu_usage_percent)
GN(EngineConfig_1engine_1mode_1get, jint, engine_mode)
SN(EngineConfig_1engine_1mode_1set, jint, engine_mode)
NEW0(new_1EngineConfig)
CLEAR(EngineConfig_1Clear)
DEL(delete_1EngineConfig)
NEW0(new_1GFAnalyzer)
DEL(delete_1GFAnalyzer)
F(void, GFEngineResultInterface_1UpdateProgress, jlong p0, jobject p0_, jint p2) { sn(P(p0), "progress", 0, p2); }
F(void, swig_1module_1init) { }
F(jlong, GFAnalyzer_1ReAnalyze, jint p0, jint p1, jlong p2, jobject p2_) { Obj *res = nw(), *r = go(res, "value", 0);
 so(res, "value", 0, P(p2)); r = go(res, "value", 0);
 Obj *ar = go(r, "analysis_result", 0);
 score_problems(ar, go(go(ar, "swing_problem", 0), "items", 0));
 sn(r, "swing_score", 0, gn(ar, "swing_score", 0));
 sn(res, "result_code", 0, step_pose(go(r, "steps", 0), 0) ? RC_OK : RC_NO_POSTURE);
 return H(res); }
F(jlong, GFAnalyzer_1FindLFFProblem, jint p0, jlong p1, jobject p1_) { Obj *items = P(p1);
 for (int i = 0; i < items->ne; i++) if ((int)gn(items->e[i].o, "type", 0) == p0) return H(cp(items->e[i].o));
 return H(item(-1, SEV_UNSET, 0)); }
F(jlong, GFAnalyzer_1Summarize_1_1SWIG_10, jlong p0, jobject p0_) { Obj *res = nw(), *v = go(res, "value", 0), *items = go(go(v, "swing_problem", 0), "items", 0), *in = P(p0), *ar = nw();
 for (int k = 0; k < NPROBLEMS; k++) {
   double sum = 0; int n = 0;
   for (int i = 0; i < in->ne; i++) {
     Obj *its = go(go(go(in->e[i].o, "analysis_result", 0), "swing_problem", 0), "items", 0);
     for (int j = 0; j < its->ne; j++) if ((int)gn(its->e[j].o, "type", 0) == PROBLEMS[k].id) { sum += gn(its->e[j].o, "score", 0); n++; }
   }
   if (n) add(items, item(PROBLEMS[k].id, severity(sum / n), sum / n));
 }
 score_problems(ar, items); so(v, "score", 0, go(ar, "score", 0)); fr(ar);
 sn(res, "result_code", 0, in->ne ? RC_OK : RC_NOT_READY);
 return H(res); }
F(jlong, GFAnalyzer_1Summarize_1_1SWIG_11, jlong p0, jobject p0_) { Obj *in = P(p0), *views = nw();
 for (int i = 0; i < in->ne; i++) for (int k = 0; k < 2; k++) if (fld(in->e[i].o, "view", k, 0)) add(views, cp(go(in->e[i].o, "view", k)));
 jlong r = J(GFAnalyzer_1Summarize_1_1SWIG_10)(env, jc, H(views), NULL);
 fr(views); return r; }
F(jlong, GFAnalyzer_1GetAnalysisAllAnalyzableProblemTypes, jint p0, jint p1) { Obj *t = nw();
 for (int k = 0; k < NPROBLEMS; k++) if (PROBLEMS[k].view < 0 || PROBLEMS[k].view == p1) eins(t, t->ne, enum_(PROBLEMS[k].id));
 return H(t); }
F(jlong, GFAnalyzer_1GetIntegrateAnalysisAllAnalyzableProblemTypes, jint p0) { Obj *t = nw();
 for (int k = 0; k < NPROBLEMS; k++) eins(t, t->ne, enum_(PROBLEMS[k].id));
 return H(t); }
F(jlong, new_1GFEngine2D, jlong p0, jobject p0_) { /* every field made up front: DetermineRecorderState runs beside an analysis and must not move them */
 Obj *e = nw(); so(e, "engine_config", 0, P(p0)); go(e, "config", 0); go(e, "recorder", 0);
 sn(e, "recorder_state", 0, 0); sn(e, "ready", 0, 0); return H(e); }
F(jint, GFEngine2D_1Initialize_1_1SWIG_10, jlong p0, jobject p0_, jint p2, jint p3, jint p4, jint p5) { Obj *c = go(P(p0), "config", 0);
 if (p2 < 0 || p2 > 1 || p3 < 0 || p3 > 1 || p5 < 0 || p5 > 1) return RC_INTERNAL;
 sn(c, "pose_direction", 0, p2); sn(c, "club_type", 0, p3); sn(c, "camera_id", 0, p4); sn(c, "handed_id", 0, p5);
 sn(P(p0), "ready", 0, 1); return RC_OK; }
F(jint, GFEngine2D_1Initialize_1_1SWIG_11, jlong p0, jobject p0_, jint p2, jint p3, jint p4) { return J(GFEngine2D_1Initialize_1_1SWIG_10)(env, jc, p0, p0_, p2, p3, p4, 0); }
F(void, GFEngine2D_1Terminate, jlong p0, jobject p0_) { sn(P(p0), "ready", 0, 0); }
F(jboolean, GFEngine2D_1IsReady, jlong p0, jobject p0_) { return gn(P(p0), "ready", 0) != 0; }
F(jboolean, GFEngine2D_1Clear, jlong p0, jobject p0_) { Obj *e = P(p0); so(e, "config", 0, NULL); sn(e, "ready", 0, 0); return 1; }
F(jlong, GFEngine2D_1Analyze, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_, jboolean p6, jlong p7, jobject p7_) { return H(analyze(env, jc, P(p0), P(p2), p2_, P(p4), p7_, NULL, ANALYZE_ALL)); }
F(jlong, GFEngine2D_1DetermineRecorderState_1_1SWIG_10, jlong p0, jobject p0_, jlong p2, jobject p2_, jfloat p4) { Obj *e = P(p0), *img = P(p2), *res = nw();
 double g[GRID * GRID], m = 0;
 Obj *prev = go(e, "recorder", 0);
 raster(img, g);
 if (!img || !img->npx) { sn(res, "result_code", 0, RC_NOT_READY); return H(res); }
 if (prev->ne == GRID * GRID) for (int k = 0; k < GRID * GRID; k++) m += fabs(g[k] - prev->e[k].n) / (GRID * GRID);
 eclear(prev); for (int k = 0; k < GRID * GRID; k++) eins(prev, k, enum_(g[k]));
 /* still after nothing -> address; motion after address -> start; still after a swing -> end */
 int state = (int)gn(e, "recorder_state", 0), moving = m > (p4 > 0 ? p4 : 4);
 if (state == 0 || state == 4) state = moving ? 4 : 2;
 else if (state == 2 && moving) state = 1;
 else if (state == 1 && !moving) state = 3;
 else if (state == 3 && moving) state = 4;
 sn(e, "recorder_state", 0, state);
 Obj *roi = nw();
 sput(roi, "start", pt(gn(img, "width", 0) * .2, gn(img, "height", 0) * .1));
 sput(roi, "size", sz(gn(img, "width", 0) * .6, gn(img, "height", 0) * .85));
 Obj *pose = pose_at(roi, 0, 0, gn(go(e, "config", 0), "handed_id", 0) == 1);
 sn(res, "result_code", 0, RC_OK); sn(res, "recorder_state", 0, state);
 sput(res, "skeleton_guideline", skeleton(pose, color(1, 1, 1, state == 2 ? 1 : .5)));
 fr(pose); fr(roi); return H(res); }
F(jlong, GFEngine2D_1DetermineRecorderState_1_1SWIG_11, jlong p0, jobject p0_, jlong p2, jobject p2_) { return J(GFEngine2D_1DetermineRecorderState_1_1SWIG_10)(env, jc, p0, p0_, p2, p2_, 0); }
F(jlong, GFEngine2D_1AnalyzeForPracticePosture, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_, jlong p6, jobject p6_, jlong p8, jobject p8_) { return H(analyze(env, jc, P(p0), P(p2), p2_, P(p4), p8_, P(p6), ANALYZE_TYPES)); }
F(jlong, GFEngine2D_1AnalyzeForPracticeTempoRhythm, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_, jlong p6, jobject p6_) { return H(analyze(env, jc, P(p0), P(p2), p2_, P(p4), p6_, NULL, ANALYZE_TEMPO)); }
F(jlong, GFEngine2D_1CrossViewAnalyze, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_, jlong p6, jobject p6_, jlong p8, jobject p8_, jlong p10, jobject p10_) { return H(cross(env, jc, P(p0), p2, p2_, p4, p6, p6_, p8, p10_)); }
F(jlong, GFEngine2D_1CrossViewAnalyzeWithVideo, jlong p0, jobject p0_, jint p2, jint p3, jlong p4, jobject p4_, jlong p6, jobject p6_, jlong p8, jobject p8_, jlong p10, jobject p10_, jlong p12, jobject p12_) { Obj *c = go(P(p0), "config", 0); sn(c, "club_type", 0, p2); sn(c, "handed_id", 0, p3);
 return H(cross(env, jc, P(p0), p4, p4_, p6, p8, p8_, p10, p12_)); }
F(jlong, GFEngine2D_1ImageCompare, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_) { Obj *res = nw(); double a[GRID * GRID], b[GRID * GRID], d = 0;
 if (!P(p2)->npx || !P(p4)->npx) { sn(res, "result_code", 0, RC_NOT_READY); return H(res); }
 raster(P(p2), a); raster(P(p4), b);
 for (int k = 0; k < GRID * GRID; k++) d += fabs(a[k] - b[k]) / 255 / (GRID * GRID);
 sn(res, "result_code", 0, RC_OK); sn(res, "value", 0, 1 - d); return H(res); }
F(jlong, GFEngine2D_1AllaRen, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_) { Obj *res = nw(), *sa = go(P(p2), "steps", 0), *sb = go(P(p4), "steps", 0); double d = 0; int n = 0;
 for (int s = 0; s < STEPS; s++) {
   Obj *a = step_pose(sa, s), *b = step_pose(sb, s);
   if (!a || !b) continue;
   double ha = fmax(1, jy(a, ANL) - jy(a, HEAD)), hb = fmax(1, jy(b, ANL) - jy(b, HEAD));
   for (int j = 0; j < JOINTS; j++) { d += hypot((jx(a, j) - jx(a, NECK)) / ha - (jx(b, j) - jx(b, NECK)) / hb, (jy(a, j) - jy(a, NECK)) / ha - (jy(b, j) - jy(b, NECK)) / hb); n++; }
 }
 sn(res, "result_code", 0, n ? RC_OK : RC_NO_POSTURE); sn(res, "value", 0, n ? fmax(0, 1 - d / n) : 0); return H(res); }
F(jstring, GFEngine2D_1Version, jlong p0, jobject p0_) { return jstr(env, VERSION); }
DEL(delete_1GFEngine2D)
F(void, GFEngineResultInterface_1director_1connect, jobject p0_, jlong p1, jboolean p2, jboolean p3) { P(p1)->peer = p3 ? (*env)->NewWeakGlobalRef(env, p0_) : (*env)->NewGlobalRef(env, p0_); }
F(void, GFEngineResultInterface_1change_1ownership, jobject p0_, jlong p1, jboolean p2) { }
NEW0(new_1GFEngineResultInterface)
DEL(delete_1GFEngineResultInterface)
VO(Guideline)
MN(Heatmaps, jfloat)
CLEAR(Image_1Clear)
GN(Image_1width, jint, width)
GN(Image_1height, jint, height)
F(jboolean, Image_1GetBuffer, jlong p0, jobject p0_, jint p2, jintArray p3) { Obj *o = P(p0); jsize n = p3 ? (*env)->GetArrayLength(env, p3) : 0;
 if (!o->npx || n < o->npx) return 0;
 (*env)->SetIntArrayRegion(env, p3, 0, o->npx, o->px); return 1; }
F(jboolean, Image_1SetBuffer, jlong p0, jobject p0_, jint p2, jintArray p3) { Obj *o = P(p0); jsize n = p3 ? (*env)->GetArrayLength(env, p3) : 0;
 if (!o->npx || n < o->npx) return 0;
 (*env)->GetIntArrayRegion(env, p3, 0, o->npx, o->px); sn(o, "mode", 0, p2); return 1; }
F(jlong, Image_1Size, jlong p0, jobject p0_) { return H(sz(gn(P(p0), "width", 0), gn(P(p0), "height", 0))); }
F(jlong, Image_1PixelCount, jlong p0, jobject p0_) { return P(p0)->npx; }
F(jboolean, Image_1SaveBitmap, jlong p0, jobject p0_, jstring p2) { Obj *o = P(p0); int w = (int)gn(o, "width", 0), h = (int)gn(o, "height", 0);
 const char *name = p2 ? (*env)->GetStringUTFChars(env, p2, NULL) : NULL;
 FILE *f = name && o->npx ? fopen(name, "wb") : NULL;
 if (name) (*env)->ReleaseStringUTFChars(env, p2, name);
 if (!f) return 0;
 /* 32-bit BMP, bottom-up rows */
 unsigned char hd[54] = {'B', 'M'}; unsigned sz_ = 54 + 4u * w * h;
 int vals[][2] = {{2, sz_}, {10, 54}, {14, 40}, {18, w}, {22, h}, {34, 4 * w * h}};
 for (unsigned v = 0; v < 6; v++) for (int b = 0; b < 4; b++) hd[vals[v][0] + b] = (vals[v][1] >> (8 * b)) & 255;
 hd[26] = 1; hd[28] = 32;
 fwrite(hd, 1, 54, f);
 for (int y = h - 1; y >= 0; y--) fwrite(o->px + (size_t)y * w, 4, w, f);
 return fclose(f) == 0; }
NEW0(new_1Image_1_1SWIG_10)
F(jlong, new_1Image_1_1SWIG_11, jint p0, jint p1) { Obj *o = nw(); sn(o, "width", 0, p0); sn(o, "height", 0, p1);
 if (p0 > 0 && p1 > 0) { o->npx = p0 * p1; o->px = calloc(o->npx, sizeof(int)); }
 return H(o); }
ISSET(Image_1IsInit)
DEL(delete_1Image)
MO(Joints)
CLEAR(Kinematics_1Clear)
F(jfloat, Kinematics_1GetValue, jlong p0, jobject p0_, jint p2, jint p3) { Obj *v = go(P(p0), "values", p2); int i = efind(v, p3); return i < v->ne ? v->e[i].n : -999; }
F(void, Kinematics_1SetValue, jlong p0, jobject p0_, jint p2, jint p3, jfloat p4) { eput(go(P(p0), "values", p2), p3)->n = p4; }
F(jlong, Kinematics_1GetValues, jlong p0, jobject p0_, jint p2) { return H(go(P(p0), "values", p2)); }
NEW0(new_1Kinematics)
DEL(delete_1Kinematics)
GN(Point2d_1x, jfloat, x)
SN(Point2d_1set_1x, jfloat, x)
GN(Point2d_1y, jfloat, y)
SN(Point2d_1set_1y, jfloat, y)
F(void, Point2d_1SetZero, jlong p0, jobject p0_) { sn(P(p0), "x", 0, 0); sn(P(p0), "y", 0, 0); }
F(jint, Point2d_1ix, jlong p0, jobject p0_) { return (jint)lround(gn(P(p0), "x", 0)); }
F(jint, Point2d_1iy, jlong p0, jobject p0_) { return (jint)lround(gn(P(p0), "y", 0)); }
F(jlong, Point2d_1Zero) { return H(pt(0, 0)); }
F(jlong, Point2d_1InvalidPt) { return H(pt(-1, -1)); }
NEW0(new_1Point2d_1_1SWIG_10)
F(jlong, new_1Point2d_1_1SWIG_11, jfloat p0, jfloat p1) { return H(pt(p0, p1)); }
F(void, Point2d_1opPlusAssign, jlong p0, jobject p0_, jlong p2, jobject p2_) { sn(P(p0), "x", 0, gn(P(p0), "x", 0) + gn(P(p2), "x", 0)); sn(P(p0), "y", 0, gn(P(p0), "y", 0) + gn(P(p2), "y", 0)); }
F(jlong, Point2d_1opPlus, jlong p0, jobject p0_, jlong p2, jobject p2_) { return H(pt(gn(P(p0), "x", 0) + gn(P(p2), "x", 0), gn(P(p0), "y", 0) + gn(P(p2), "y", 0))); }
F(void, Point2d_1opDivideAssign, jlong p0, jobject p0_, jfloat p2) { if (p2 != 0) { sn(P(p0), "x", 0, gn(P(p0), "x", 0) / p2); sn(P(p0), "y", 0, gn(P(p0), "y", 0) / p2); } }
F(jboolean, Point2d_1IsZero, jlong p0, jobject p0_) { return gn(P(p0), "x", 0) == 0 && gn(P(p0), "y", 0) == 0; }
F(jboolean, Point2d_1IsValid, jlong p0, jobject p0_) { return gn(P(p0), "x", 0) >= 0 && gn(P(p0), "y", 0) >= 0; }
DEL(delete_1Point2d)
F(jlong, opMultiply_1_1SWIG_10, jfloat p0, jlong p1, jobject p1_) { return H(pt(p0 * gn(P(p1), "x", 0), p0 * gn(P(p1), "y", 0))); }
F(jlong, opMultiply_1_1SWIG_11, jlong p0, jobject p0_, jfloat p2) { return H(pt(p2 * gn(P(p0), "x", 0), p2 * gn(P(p0), "y", 0))); }
F(jlong, opMultiply_1_1SWIG_12, jfloat p0, jlong p1) { return H(pt(p0 * gn(P(p1), "x", 0), p0 * gn(P(p1), "y", 0))); }
F(jlong, opMultiply_1_1SWIG_13, jlong p0, jfloat p1) { return H(pt(p1 * gn(P(p0), "x", 0), p1 * gn(P(p0), "y", 0))); }
F(jboolean, opEquals_1_1SWIG_10, jlong p0, jobject p0_, jlong p2, jobject p2_) { return gn(P(p0), "width", 0) == gn(P(p2), "width", 0) && gn(P(p0), "height", 0) == gn(P(p2), "height", 0); }
F(jboolean, opNotEquals_1_1SWIG_10, jlong p0, jobject p0_, jlong p2, jobject p2_) { return !(gn(P(p0), "width", 0) == gn(P(p2), "width", 0) && gn(P(p0), "height", 0) == gn(P(p2), "height", 0)); }
F(jboolean, opEquals_1_1SWIG_11, jlong p0, jobject p0_, jlong p2, jobject p2_) { return gn(P(p0), "x", 0) == gn(P(p2), "x", 0) && gn(P(p0), "y", 0) == gn(P(p2), "y", 0); }
F(jboolean, opNotEquals_1_1SWIG_11, jlong p0, jobject p0_, jlong p2, jobject p2_) { return !(gn(P(p0), "x", 0) == gn(P(p2), "x", 0) && gn(P(p0), "y", 0) == gn(P(p2), "y", 0)); }
F(jlong, opDivide_1_1SWIG_10, jfloat p0, jlong p1, jobject p1_) { double x = gn(P(p1), "x", 0), y = gn(P(p1), "y", 0);
 return H(x != 0 && y != 0 ? pt(p0 / x, p0 / y) : pt(-1, -1)); }
F(jlong, opDivide_1_1SWIG_11, jlong p0, jobject p0_, jfloat p2) { return H(p2 != 0 ? pt(gn(P(p0), "x", 0) / p2, gn(P(p0), "y", 0) / p2) : pt(-1, -1)); }
VO(Points)
F(jfloat, Pose_1heatmap, jlong p0, jobject p0_, jint p2) { Obj *hm = go(P(p0), "heatmaps", 0); int i = efind(hm, p2); return i < hm->ne ? hm->e[i].n : 0; }
F(jlong, Pose_1joint, jlong p0, jobject p0_, jint p2) { Elem *e = eput(go(P(p0), "joints", 0), p2); if (!e->o) e->o = pt(-1, -1); return H(e->o); }
ISSET(Pose_1IsSet)
F(jlong, Pose_1GetJoint, jlong p0, jobject p0_, jint p2) { return H(cp(P(J(Pose_1joint)(env, jc, p0, p0_, p2)))); }
F(jboolean, Pose_1IsJointValid_1_1SWIG_10, jlong p0, jobject p0_, jint p2, jboolean p3) { Obj *j = go(P(p0), "joints", 0); int i = efind(j, p2);
 return i < j->ne && gn(j->e[i].o, "x", 0) >= 0 && gn(j->e[i].o, "y", 0) >= 0; }
F(jlong, Pose_1GetVector, jlong p0, jobject p0_, jint p2, jint p3) { return H(pt(jx(P(p0), p3) - jx(P(p0), p2), jy(P(p0), p3) - jy(P(p0), p2))); }
F(jfloat, Pose_1GetJointAngle, jlong p0, jobject p0_, jint p2, jint p3, jint p4) { Obj *o = P(p0);
 double a = atan2(jy(o, p2) - jy(o, p3), jx(o, p2) - jx(o, p3)), b = atan2(jy(o, p4) - jy(o, p3), jx(o, p4) - jx(o, p3));
 double d = fabs(a - b) * 180 / M_PI; return d > 180 ? 360 - d : d; }
F(jfloat, Pose_1GetJointDistX, jlong p0, jobject p0_, jint p2, jint p3) { return fabs(jx(P(p0), p3) - jx(P(p0), p2)); }
F(jlong, Pose_1GetXFlipped, jlong p0, jobject p0_, jfloat p2) { Obj *o = cp(P(p0)), *j = go(o, "joints", 0);
 for (int i = 0; i < j->ne; i++) if (gn(j->e[i].o, "x", 0) >= 0) sn(j->e[i].o, "x", 0, p2 - gn(j->e[i].o, "x", 0));
 return H(o); }
F(jlong, Pose_1GetClubVector, jlong p0, jobject p0_) { return H(pt(jx(P(p0), CLUBHEAD) - jx(P(p0), GRIP), jy(P(p0), CLUBHEAD) - jy(P(p0), GRIP))); }
F(jboolean, Pose_1IsBodyInSideView, jlong p0, jobject p0_) { Obj *o = P(p0); return fabs(jx(o, HIPR) - jx(o, HIPL)) < .25 * fabs(jy(o, HIPL) - jy(o, NECK)); }
F(jboolean, Pose_1IsUpperBodyInSideView, jlong p0, jobject p0_) { Obj *o = P(p0); return fabs(jx(o, SHR) - jx(o, SHL)) < .25 * fabs(jy(o, HIPL) - jy(o, NECK)); }
F(jboolean, Pose_1IsStable, jlong p0, jobject p0_) { Obj *j = go(P(p0), "joints", 0); if (j->ne < JOINTS) return 0;
 for (int i = 0; i < j->ne; i++) if (gn(j->e[i].o, "x", 0) < 0 || gn(j->e[i].o, "y", 0) < 0) return 0;
 return 1; }
GN(Pose_1StepID, jint, step_id)
SN(Pose_1SetStepID, jint, step_id)
NEW0(new_1Pose_1_1SWIG_10)
F(jlong, new_1Pose_1_1SWIG_11, jlong p0, jobject p0_) { Obj *o = nw(); sput(o, "joints", P(p0)); return H(o); }
F(jboolean, Pose_1IsJointValid_1_1SWIG_11, jlong p0, jobject p0_, jint p2) { return J(Pose_1IsJointValid_1_1SWIG_10)(env, jc, p0, p0_, p2, 1); }
F(jlong, new_1Pose_1_1SWIG_12, jlong p0, jobject p0_, jlong p2, jobject p2_) { Obj *o = nw(); sput(o, "joints", P(p0)); sput(o, "heatmaps", P(p2)); return H(o); }
F(jlong, new_1Pose_1_1SWIG_13, jlong p0, jobject p0_, jlong p2, jobject p2_) { Obj *o = cp(P(p0)), *j = go(o, "joints", 0), *m = P(p2);
 for (int i = 0; i < j->ne; i++) {
   double x = gn(j->e[i].o, "x", 0), y = gn(j->e[i].o, "y", 0);
   sn(j->e[i].o, "x", 0, gn(m, "m00", 0) * x + gn(m, "m01", 0) * y); sn(j->e[i].o, "y", 0, gn(m, "m10", 0) * x + gn(m, "m11", 0) * y);
 }
 return H(o); }
CLEAR(Pose_1Clear)
DEL(delete_1Pose)
GN(RecorderDetermineResult_1result_1code, jint, result_code)
GN(RecorderDetermineResult_1recorder_1state, jint, recorder_state)
GO(RecorderDetermineResult_1skeleton_1guideline, skeleton_guideline)
F(jlong, new_1RecorderDetermineResult_1_1SWIG_10, jint p0) { Obj *o = nw(); sn(o, "result_code", 0, p0); return H(o); }
F(jlong, new_1RecorderDetermineResult_1_1SWIG_11, jint p0, jint p1, jlong p2, jobject p2_) { Obj *o = nw(); sn(o, "result_code", 0, p0); sn(o, "recorder_state", 0, p1); so(o, "skeleton_guideline", 0, P(p2)); return H(o); }
DEL(delete_1RecorderDetermineResult)
GN(RenderItem_1type_1get, jint, type)
SN(RenderItem_1type_1set, jint, type)
GN(RenderItem_1line_1type_1get, jint, line_type)
SN(RenderItem_1line_1type_1set, jint, line_type)
GN(RenderItem_1fill_1type_1get, jint, fill_type)
SN(RenderItem_1fill_1type_1set, jint, fill_type)
GO(RenderItem_1points_1get, points)
SO(RenderItem_1points_1set, points)
GO(RenderItem_1line_1color_1get, line_color)
SO(RenderItem_1line_1color_1set, line_color)
GO(RenderItem_1fill_1color_1get, fill_color)
SO(RenderItem_1fill_1color_1set, fill_color)
GN(RenderItem_1value_1get, jfloat, value)
SN(RenderItem_1value_1set, jfloat, value)
NEW0(new_1RenderItem)
DEL(delete_1RenderItem)
ISSET(Roi_1IsInit)
GO(Roi_1start, start)
GO(Roi_1size, size)
GO(Roi_1ref_1size, ref_size)
F(void, Roi_1set_1ref_1size, jlong p0, jobject p0_, jint p2, jint p3) { sput(P(p0), "ref_size", sz(p2, p3)); }
NEW0(new_1Roi_1_1SWIG_10)
F(jlong, new_1Roi_1_1SWIG_11, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_) { Obj *o = nw(); so(o, "start", 0, P(p0)); so(o, "size", 0, P(p2)); so(o, "ref_size", 0, P(p4)); return H(o); }
F(jlong, new_1Roi_1_1SWIG_12, jlong p0, jobject p0_, jlong p2, jobject p2_) { Obj *o = cp(P(p0)), *ref = go(o, "ref_size", 0), *to = P(p2);
 double sx = gn(ref, "width", 0) > 0 ? gn(to, "width", 0) / gn(ref, "width", 0) : 1, sy = gn(ref, "height", 0) > 0 ? gn(to, "height", 0) / gn(ref, "height", 0) : 1;
 Obj *st = go(o, "start", 0), *s = go(o, "size", 0);
 sn(st, "x", 0, gn(st, "x", 0) * sx); sn(st, "y", 0, gn(st, "y", 0) * sy);
 sn(s, "width", 0, gn(s, "width", 0) * sx); sn(s, "height", 0, gn(s, "height", 0) * sy);
 so(o, "ref_size", 0, to); return H(o); }
CLEAR(Roi_1Clear)
F(jboolean, Roi_1opEquals, jlong p0, jobject p0_, jlong p2, jobject p2_) { Obj *a = P(p0), *b = P(p2);
 return J(opEquals_1_1SWIG_11)(env, jc, H(go(a, "start", 0)), NULL, H(go(b, "start", 0)), NULL) &&
        J(opEquals_1_1SWIG_10)(env, jc, H(go(a, "size", 0)), NULL, H(go(b, "size", 0)), NULL); }
F(jboolean, Roi_1opNotEquals, jlong p0, jobject p0_, jlong p2, jobject p2_) { return !J(Roi_1opEquals)(env, jc, p0, p0_, p2, p2_); }
DEL(delete_1Roi)
SN(Score_1SetSwingScore, jfloat, swing_score)
GN(Score_1GetSwingScore, jfloat, swing_score)
SNI(Score_1SetGroupScore, jfloat, group)
GNI(Score_1GetGroupScore, jfloat, group)
F(jboolean, Score_1IsGroupScoreExist, jlong p0, jobject p0_) { for (int g = 0; g < 8; g++) if (fld(P(p0), "group", g, 0)) return 1;
 return 0; }
NOP(Score_1Print)
CLEAR(Score_1Clear)
NEW0(new_1Score)
DEL(delete_1Score)
GN(Size_1iwidth, jint, width)
GN(Size_1width, jfloat, width)
GN(Size_1iheight, jint, height)
GN(Size_1height, jfloat, height)
NEW0(new_1Size_1_1SWIG_10)
F(jlong, new_1Size_1_1SWIG_11, jfloat p0, jfloat p1) { return H(sz(p0, p1)); }
F(jfloat, Size_1GetRatio, jlong p0, jobject p0_) { double h = gn(P(p0), "height", 0); return h ? gn(P(p0), "width", 0) / h : 0; }
ISSET(Size_1IsSet)
CLEAR(Size_1Clear)
DEL(delete_1Size)
F(jlong, SrcImagesInterface_1At_1_1SWIG_10, jlong p0, jobject p0_, jint p2) { return p2 < P(p0)->ne ? H(cp(P(p0)->e[p2].o)) : H(nw()); }
F(jlong, SrcImagesInterface_1At_1_1SWIG_11, jlong p0, jobject p0_, jint p2, jint p3) { return J(SrcImagesInterface_1At_1_1SWIG_10)(env, jc, p0, p0_, p2); }
F(jboolean, SrcImagesInterface_1Empty, jlong p0, jobject p0_) { return P(p0)->ne == 0; }
F(jint, SrcImagesInterface_1Size, jlong p0, jobject p0_) { return P(p0)->ne; }
F(void, SrcImagesInterface_1director_1connect, jobject p0_, jlong p1, jboolean p2, jboolean p3) { P(p1)->peer = p3 ? (*env)->NewWeakGlobalRef(env, p0_) : (*env)->NewGlobalRef(env, p0_); }
F(void, SrcImagesInterface_1change_1ownership, jobject p0_, jlong p1, jboolean p2) { }
NEW0(new_1SrcImagesInterface)
DEL(delete_1SrcImagesInterface)
CLEAR(SrcImages_1Clear)
F(jboolean, SrcImages_1Empty, jlong p0, jobject p0_) { return P(p0)->ne == 0; }
F(jint, SrcImages_1Size, jlong p0, jobject p0_) { return P(p0)->ne; }
F(void, SrcImages_1Add, jlong p0, jobject p0_, jlong p2, jobject p2_) { add(P(p0), cp(P(p2))); }
F(jlong, SrcImages_1At, jlong p0, jobject p0_, jint p2) { return J(SrcImagesInterface_1At_1_1SWIG_10)(env, jc, p0, p0_, p2); }
UPCAST(SrcImages_1SWIGUpcast)
NEW0(new_1SrcImages_1_1SWIG_10)
COPY(new_1SrcImages_1_1SWIG_11)
DEL(delete_1SrcImages)
CLEAR(Steps_1Clear)
F(jboolean, Steps_1IsValid, jlong p0, jobject p0_) { for (int s = 0; s < STEPS; s++) if (!step_pose(P(p0), s)) return 0;
 return 1; }
F(jlong, Steps_1GetPose_1_1SWIG_10, jlong p0, jobject p0_, jint p2) { int f = gfi(P(p0), "frame", p2); Elem *e = eput(P(p0), f); if (!e->o) e->o = nw(); return H(e->o); }
F(jlong, Steps_1GetPose_1_1SWIG_11, jlong p0, jobject p0_, jint p2) { int f = gfi(P(p0), "aux", p2); Elem *e = eput(P(p0), f); if (!e->o) e->o = nw(); return H(e->o); }
F(jlong, Steps_1GetPose_1_1SWIG_12, jlong p0, jobject p0_, jint p2) { Elem *e = eput(P(p0), p2); if (!e->o) e->o = nw(); return H(e->o); }
F(jboolean, Steps_1IsPoseExist_1_1SWIG_10, jlong p0, jobject p0_, jint p2) { return efind(P(p0), p2) < P(p0)->ne; }
F(jboolean, Steps_1IsPoseExist_1_1SWIG_11, jlong p0, jobject p0_, jint p2) { return step_pose(P(p0), p2) != NULL; }
F(jboolean, Steps_1IsPoseExist_1_1SWIG_12, jlong p0, jobject p0_, jint p2) { int f = gfi(P(p0), "aux", p2); return f >= 0 && efind(P(p0), f) < P(p0)->ne; }
F(void, Steps_1UpdatePose, jlong p0, jobject p0_, jint p2, jlong p3, jobject p3_) { Elem *e = eput(P(p0), p2); fr(e->o); e->o = cp(P(p3)); }
F(void, Steps_1SetFrameIndex_1_1SWIG_10, jlong p0, jobject p0_, jint p2, jint p3) { sn(P(p0), "frame", p2, p3); }
F(jint, Steps_1GetFrameIndex_1_1SWIG_10, jlong p0, jobject p0_, jint p2) { return gfi(P(p0), "frame", p2); }
F(void, Steps_1SetFrameIndex_1_1SWIG_11, jlong p0, jobject p0_, jint p2, jint p3) { sn(P(p0), "aux", p2, p3); }
F(jint, Steps_1GetFrameIndex_1_1SWIG_11, jlong p0, jobject p0_, jint p2) { return gfi(P(p0), "aux", p2); }
F(void, Steps_1UpdateStepFrameIndices, jlong p0, jobject p0_) { for (int s = 0; s < STEPS; s++) { Obj *p = step_pose(P(p0), s); if (p) sn(p, "step_id", 0, s); } }
NEW0(new_1Steps)
DEL(delete_1Steps)
VO(SwingAnalyses)
GN(SwingAnalysisResult_1result_1code_1get, jint, result_code)
SN(SwingAnalysisResult_1result_1code_1set, jint, result_code)
GO(SwingAnalysisResult_1value_1get, value)
SO(SwingAnalysisResult_1value_1set, value)
NEW0(new_1SwingAnalysisResult)
DEL(delete_1SwingAnalysisResult)
GN(SwingAnalysisSummaryResult_1result_1code_1get, jint, result_code)
SN(SwingAnalysisSummaryResult_1result_1code_1set, jint, result_code)
GO(SwingAnalysisSummaryResult_1value_1get, value)
SO(SwingAnalysisSummaryResult_1value_1set, value)
NEW0(new_1SwingAnalysisSummaryResult)
DEL(delete_1SwingAnalysisSummaryResult)
GN(SwingConfig_1handed_1id_1get, jint, handed_id)
SN(SwingConfig_1handed_1id_1set, jint, handed_id)
GN(SwingConfig_1club_1type_1get, jint, club_type)
SN(SwingConfig_1club_1type_1set, jint, club_type)
GN(SwingConfig_1pose_1direction_1get, jint, pose_direction)
SN(SwingConfig_1pose_1direction_1set, jint, pose_direction)
GN(SwingConfig_1camera_1id_1get, jint, camera_id)
SN(SwingConfig_1camera_1id_1set, jint, camera_id)
NEW0(new_1SwingConfig)
CLEAR(SwingConfig_1Clear)
ISSET(SwingConfig_1Initialized)
DEL(delete_1SwingConfig)
GN(SwingPlaneDegrees_1backswing_1get, jfloat, backswing)
SN(SwingPlaneDegrees_1backswing_1set, jfloat, backswing)
GN(SwingPlaneDegrees_1downswing_1get, jfloat, downswing)
SN(SwingPlaneDegrees_1downswing_1set, jfloat, downswing)
GN(SwingPlaneDegrees_1top_1get, jfloat, top)
SN(SwingPlaneDegrees_1top_1set, jfloat, top)
NEW0(new_1SwingPlaneDegrees_1_1SWIG_10)
F(jlong, new_1SwingPlaneDegrees_1_1SWIG_11, jfloat p0, jfloat p1, jfloat p2) { Obj *o = nw(); sn(o, "backswing", 0, p0); sn(o, "downswing", 0, p1); sn(o, "top", 0, p2); return H(o); }
CLEAR(SwingPlaneDegrees_1Clear)
ISSET(SwingPlaneDegrees_1Initialized)
DEL(delete_1SwingPlaneDegrees)
GN(SwingPlanePoint_1instantaneous_1velocity_1get, jfloat, instantaneous_velocity)
SN(SwingPlanePoint_1instantaneous_1velocity_1set, jfloat, instantaneous_velocity)
GO(SwingPlanePoint_1points_1get, points)
SO(SwingPlanePoint_1points_1set, points)
NEW0(new_1SwingPlanePoint)
DEL(delete_1SwingPlanePoint)
MO(SwingPlanePoints)
F(jlong, SwingPlane_1GetHandSwingPlanePoints, jlong p0, jobject p0_, jint p2, jint p3) { return H(plane_points(P(p0), go(P(p0), "hand_plane_points", 0), p2, p3)); }
F(jlong, SwingPlane_1GetClubSwingPlanePoints, jlong p0, jobject p0_, jint p2, jint p3) { return H(plane_points(P(p0), go(P(p0), "club_plane_points", 0), p2, p3)); }
SO(SwingPlane_1set_1club_1plane_1points, club_plane_points)
SO(SwingPlane_1set_1hand_1plane_1points, hand_plane_points)
SO(SwingPlane_1set_1swing_1tempo, swing_tempo)
GO(SwingPlane_1swing_1tempo, swing_tempo)
SO(SwingPlane_1set_1swing_1plane_1degrees, swing_plane_degrees)
GO(SwingPlane_1swing_1plane_1degrees, swing_plane_degrees)
ISSET(SwingPlane_1IsInit)
NEW0(new_1SwingPlane)
CLEAR(SwingPlane_1Clear)
NOP(SwingPlane_1Print)
DEL(delete_1SwingPlane)
GN(SolleVelItem_1type, jint, type)
GN(SolleVelItem_1severity, jint, severity)
GN(SolleVelItem_1score, jfloat, score)
GN(SolleVelItem_1normalized_1score, jfloat, normalized_score)
NEW0(new_1SolleVelItem_1_1SWIG_10)
F(jlong, new_1SolleVelItem_1_1SWIG_11, jint p0, jint p1, jfloat p2, jfloat p3) { Obj *o = item(p0, p1, p2); sn(o, "normalized_score", 0, p3); return H(o); }
F(jlong, new_1SolleVelItem_1_1SWIG_12, jint p0, jint p1, jfloat p2) { return H(item(p0, p1, p2)); }
F(jint, SolleVelItem_1EvidenceStepId, jint p0) { const Problem *p = problem(p0); return p ? p->step : -1; }
NOP(SolleVelItem_1Print)
DEL(delete_1SolleVelItem)
VO(SolleVelItems)
VN(SolleVelTypes, jint)
F(jlong, SolleVel_1At, jlong p0, jobject p0_, jint p2) { Obj *items = go(P(p0), "items", 0);
 for (int i = 0; i < items->ne; i++) if ((int)gn(items->e[i].o, "type", 0) == p2) return H(cp(items->e[i].o));
 return H(item(p2, SEV_UNSET, 0)); }
F(jlong, SolleVel_1GetRepresentativeProblem, jlong p0, jobject p0_) { return H(representative(P(p0))); }
F(jlong, SolleVel_1GetLinkedFirstFix, jlong p0, jobject p0_) { return H(cp(representative(P(p0)))); }
F(jint, SolleVel_1EvidenceStepId, jint p0) { const Problem *p = problem(p0); return p ? p->step : -1; }
F(jlong, SolleVel_1GetProblems, jlong p0, jobject p0_, jint p2) { Obj *items = go(P(p0), "items", 0), *r = nw();
 for (int i = 0; i < items->ne; i++) if ((int)gn(items->e[i].o, "severity", 0) == p2) add(r, cp(items->e[i].o));
 return H(r); }
F(jlong, SolleVel_1GetAllProblems, jlong p0, jobject p0_) { return H(cp(go(P(p0), "items", 0))); }
F(jlong, SolleVel_1GetStepProblems, jlong p0, jobject p0_, jint p2) { Obj *items = go(P(p0), "items", 0), *r = nw();
 for (int i = 0; i < items->ne; i++) { const Problem *p = problem((int)gn(items->e[i].o, "type", 0)); if (p && p->step == p2) add(r, cp(items->e[i].o)); }
 return H(r); }
NEW0(new_1SolleVel_1_1SWIG_10)
F(jlong, new_1SolleVel_1_1SWIG_11, jlong p0, jobject p0_) { Obj *o = nw(); so(o, "items", 0, P(p0)); return H(o); }
CLEAR(SolleVel_1Clear)
DEL(delete_1SolleVel)
GN(RalleRelInterface_1ModelVersion, jint, model_version)
F(jint, RalleRelInterface_1GetHandedId, jlong p0, jobject p0_) { return (jint)gn(go(P(p0), "config", 0), "handed_id", 0); }
F(jint, RalleRelInterface_1GetPoseClubType, jlong p0, jobject p0_) { return (jint)gn(go(P(p0), "config", 0), "club_type", 0); }
F(jint, RalleRelInterface_1GetPoseDirection, jlong p0, jobject p0_) { return (jint)gn(go(P(p0), "config", 0), "pose_direction", 0); }
F(jlong, RalleRelInterface_1GetStepImage, jlong p0, jobject p0_, jint p2) { return H(cp(go(P(p0), "step_image", p2))); }
F(jint, RalleRelInterface_1GetFrameIndex, jlong p0, jobject p0_, jint p2) { return gfi(go(P(p0), "steps", 0), "frame", p2); }
GN(RalleRelInterface_1GetShoulderStanceRatio, jfloat, shoulder_stance_ratio)
F(jlong, RalleRelInterface_1GetSwingPlane, jlong p0, jobject p0_) { return H(cp(go(go(P(p0), "analysis_result", 0), "swing_plane", 0))); }
F(jlong, RalleRelInterface_1GetSolleVel, jlong p0, jobject p0_) { return H(cp(go(go(P(p0), "analysis_result", 0), "swing_problem", 0))); }
F(jlong, RalleRelInterface_1GetGuidelineSwing, jlong p0, jobject p0_, jint p2, jint p3) { Obj *st = go(P(p0), "steps", 0); return H(guideline(step_pose(st, p2), step_pose(st, 0), p3)); }
GOC(RalleRelInterface_1GetPanoramaImage, panorama)
DEL(delete_1RalleRelInterface)
GN(RalleRel_1ModelVersion, jint, model_version)
GO(RalleRel_1analysis_1result, analysis_result)
GO(RalleRel_1steps, steps)
GO(RalleRel_1roi, roi)
F(jlong, RalleRel_1kinematics, jlong p0, jobject p0_) { return H(go(go(P(p0), "analysis_result", 0), "kinematics", 0)); }
F(jlong, RalleRel_1abnormality, jlong p0, jobject p0_) { return H(go(go(P(p0), "analysis_result", 0), "swing_abnormality", 0)); }
F(jlong, RalleRel_1swing_1problem, jlong p0, jobject p0_) { return H(go(go(P(p0), "analysis_result", 0), "swing_problem", 0)); }
F(jstring, RalleRel_1engine_1version, jlong p0, jobject p0_) { return jstr(env, gs(P(p0), "engine_version")); }
F(void, RalleRel_1InitResult, jlong p0, jobject p0_, jlong p2, jobject p2_, jlong p4, jobject p4_, jlong p6, jobject p6_, jint p8) { Obj *r = P(p0); so(r, "config", 0, P(p2)); so(r, "roi", 0, P(p4)); so(r, "steps", 0, P(p6)); sn(r, "video_count", 0, p8); }
F(jboolean, RalleRel_1IsStepsReady, jlong p0, jobject p0_) { return J(Steps_1IsValid)(env, jc, H(go(P(p0), "steps", 0)), NULL); }
SN(RalleRel_1SetSwingScore, jfloat, swing_score)
F(void, RalleRel_1SetSwingPlane, jlong p0, jobject p0_, jlong p2, jobject p2_) { so(go(P(p0), "analysis_result", 0), "swing_plane", 0, P(p2)); }
SO(RalleRel_1SetPanoramaImage, panorama)
F(void, RalleRel_1SetStepImages, jlong p0, jobject p0_, jlong p2, jobject p2_) { Obj *r = P(p0), *st = go(r, "steps", 0);
 for (int s = 0; s < STEPS; s++) {
   int f = gfi(st, "frame", s);
   if (f >= 0 && f < src_size(env, jc, P(p2), p2_)) so(r, "step_image", s, P(src_at(env, jc, P(p2), p2_, f)));
 } }
F(jstring, RalleRel_1ToJson, jlong p0, jobject p0_) { return json_out(env, P(p0), rallerel_json); }
F(jint, RalleRel_1GetPoseDirection, jlong p0, jobject p0_) { return J(RalleRelInterface_1GetPoseDirection)(env, jc, p0, p0_); }
F(jint, RalleRel_1GetHandedId, jlong p0, jobject p0_) { return J(RalleRelInterface_1GetHandedId)(env, jc, p0, p0_); }
F(jint, RalleRel_1GetPoseClubType, jlong p0, jobject p0_) { return J(RalleRelInterface_1GetPoseClubType)(env, jc, p0, p0_); }
GOC(RalleRel_1GetSteps, steps)
F(jlong, RalleRel_1GetGuidelineSwing, jlong p0, jobject p0_, jint p2, jint p3) { return J(RalleRelInterface_1GetGuidelineSwing)(env, jc, p0, p0_, p2, p3); }
F(jlong, RalleRel_1GetSwingPlane, jlong p0, jobject p0_) { return H(cp(go(go(P(p0), "analysis_result", 0), "swing_plane", 0))); }
GN(RalleRel_1GetSwingScore, jfloat, swing_score)
GN(RalleRel_1GetShoulderStanceRatio, jfloat, shoulder_stance_ratio)
F(jint, RalleRel_1GetFrameIndex, jlong p0, jobject p0_, jint p2) { return J(RalleRelInterface_1GetFrameIndex)(env, jc, p0, p0_, p2); }
F(jlong, RalleRel_1GetStepImage, jlong p0, jobject p0_, jint p2) { return J(RalleRelInterface_1GetStepImage)(env, jc, p0, p0_, p2); }
GOC(RalleRel_1GetPanoramaImage, panorama)
F(jlong, RalleRel_1GetSolleVel, jlong p0, jobject p0_) { return J(RalleRelInterface_1GetSolleVel)(env, jc, p0, p0_); }
GOC(RalleRel_1GetMinimumSwingRoi, roi)
F(jlong, RalleRel_1GetGuidelinePoseSkeleton, jlong p0, jobject p0_, jint p2, jboolean p3) { return H(skeleton(step_pose(go(P(p0), "steps", 0), p2), color(1, 1, 1, p3 ? 1 : .5))); }
F(jlong, RalleRel_1GetGuidelineProblemSkeleton, jlong p0, jobject p0_, jint p2, jint p3) { Obj *items = go(go(go(P(p0), "analysis_result", 0), "swing_problem", 0), "items", 0); int sev = SEV_UNSET;
 for (int i = 0; i < items->ne; i++) if ((int)gn(items->e[i].o, "type", 0) == p3) sev = (int)gn(items->e[i].o, "severity", 0);
 Obj *col = sev == SEV_WRONG ? color(1, .2, .2, 1) : sev == SEV_NOTBAD ? color(1, .6, 0, 1) : color(.2, .7, 1, 1);
 return H(skeleton(step_pose(go(P(p0), "steps", 0), p2), col)); }
GN(RalleRel_1GetSkeletonHeightRatio, jfloat, skeleton_height_ratio)
F(jboolean, RalleRel_1Init, jlong p0, jobject p0_, jstring p2) { const char *s = p2 ? (*env)->GetStringUTFChars(env, p2, NULL) : NULL;
 if (!s) return 0;
 int ok = rallerel_from_json(P(p0), s);
 (*env)->ReleaseStringUTFChars(env, p2, s);
 return ok; }
NEW0(new_1RalleRel)
CLEAR(RalleRel_1Clear)
GN(RalleRel_1DebugAvgInferenceTime, jint, inference_ms)
UPCAST(RalleRel_1SWIGUpcast)
DEL(delete_1RalleRel)
F(jboolean, SwingSummaryResult_1Init, jlong p0, jobject p0_, jstring p2) { return json_in(env, P(p0), p2); }
F(jstring, SwingSummaryResult_1ToJson, jlong p0, jobject p0_) { if (fld(P(p0), "json", 0, 0)) return jstr(env, gs(P(p0), "json"));
 Buf b = { 0 }; put(&b, "{\"Score\":"); score_json(&b, go(P(p0), "score", 0));
 put(&b, ",\"Problem\":"); problem_json(&b, go(P(p0), "swing_problem", 0)); put(&b, "}");
 jstring r = jstr(env, b.s); free(b.s); return r; }
SO(SwingSummaryResult_1set_1score, score)
GO(SwingSummaryResult_1score, score)
SO(SwingSummaryResult_1set_1swing_1problem, swing_problem)
GO(SwingSummaryResult_1swing_1problem, swing_problem)
CLEAR(SwingSummaryResult_1Clear)
NOP(SwingSummaryResult_1Print)
NEW0(new_1SwingSummaryResult)
DEL(delete_1SwingSummaryResult)
GN(SwingTempo_1backswing_1time_1ms, jint, backswing_time_ms)
SN(SwingTempo_1set_1backswing_1time_1ms, jint, backswing_time_ms)
GN(SwingTempo_1downswing_1time_1ms, jint, downswing_time_ms)
SN(SwingTempo_1set_1downswing_1time_1ms, jint, downswing_time_ms)
GN(SwingTempo_1pause_1at_1top_1time_1ms, jint, pause_at_top_time_ms)
SN(SwingTempo_1set_1pause_1at_1top_1time_1ms, jint, pause_at_top_time_ms)
F(jint, SwingTempo_1address_1to_1impact_1time_1ms, jlong p0, jobject p0_) { Obj *t = P(p0); return (jint)(gn(t, "backswing_time_ms", 0) + gn(t, "pause_at_top_time_ms", 0) + gn(t, "downswing_time_ms", 0)); }
ISSET(SwingTempo_1Initialized)
F(jfloat, SwingTempo_1GetSwingRhythm, jlong p0, jobject p0_) { double d = gn(P(p0), "downswing_time_ms", 0); return d ? gn(P(p0), "backswing_time_ms", 0) / d : 0; }
CLEAR(SwingTempo_1Clear)
NOP(SwingTempo_1Print)
NEW0(new_1SwingTempo)
DEL(delete_1SwingTempo)
ISSET(TransformMatrix_1IsInit)
NEW0(new_1TransformMatrix_1_1SWIG_10)
F(jlong, new_1TransformMatrix_1_1SWIG_11, jfloat p0, jfloat p1, jfloat p2, jfloat p3) { Obj *m = nw(); sn(m, "m00", 0, p0); sn(m, "m01", 0, p1); sn(m, "m10", 0, p2); sn(m, "m11", 0, p3); return H(m); }
F(jlong, new_1TransformMatrix_1_1SWIG_12, jfloat p0, jfloat p1, jfloat p2) { return J(new_1TransformMatrix_1_1SWIG_11)(env, jc, cos(p0) * p1, -sin(p0) * p2, sin(p0) * p1, cos(p0) * p2); }
F(jlong, new_1TransformMatrix_1_1SWIG_13, jfloat p0, jfloat p1) { return J(new_1TransformMatrix_1_1SWIG_11)(env, jc, p0, 0, 0, p1); }
F(jlong, new_1TransformMatrix_1_1SWIG_14, jlong p0, jobject p0_, jlong p2, jobject p2_) { double a = -atan2(gn(P(p2), "y", 0) - gn(P(p0), "y", 0), gn(P(p2), "x", 0) - gn(P(p0), "x", 0));
 return J(new_1TransformMatrix_1_1SWIG_12)(env, jc, a, 1, 1); }
F(jlong, TransformMatrix_1Map_1_1SWIG_10, jlong p0, jobject p0_, jfloat p2, jfloat p3) { Obj *m = P(p0); return H(pt(gn(m, "m00", 0) * p2 + gn(m, "m01", 0) * p3, gn(m, "m10", 0) * p2 + gn(m, "m11", 0) * p3)); }
F(jlong, TransformMatrix_1Map_1_1SWIG_11, jlong p0, jobject p0_, jlong p2, jobject p2_) { return J(TransformMatrix_1Map_1_1SWIG_10)(env, jc, p0, p0_, gn(P(p2), "x", 0), gn(P(p2), "y", 0)); }
NOP(TransformMatrix_1Print)
CLEAR(TransformMatrix_1Clear)
DEL(delete_1TransformMatrix)
F(jobject, VideoMetadata_1ConvertFrameIndexToSeekPosUs, jlong p0, jobject p0_, jint p2) { double fps = gn(P(p0), "fps", 0); return big(env, fps > 0 ? (long long)(p2 * 1e6 / fps) : 0); }
F(jint, VideoMetadata_1ConvertSeekPosUsToFrameIndex, jlong p0, jobject p0_, jobject p2) { double fps = gn(P(p0), "fps", 0); return (jint)llround(unbig(env, p2) * fps / 1e6); }
F(jobject, VideoMetadata_1duration_1us, jlong p0, jobject p0_) { return big(env, (long long)gn(P(p0), "duration_us", 0)); }
ISSET(VideoMetadata_1Initialized)
GN(VideoMetadata_1fps, jfloat, fps)
GN(VideoMetadata_1frame_1count, jint, frame_count)
F(jint, kJointCnt_1get) { return JOINTS; }
F(jfloat, kInvalidCoordinate_1get) { return -1; }
F(jfloat, kInvalidKinematics_1get) { return -999; }
F(jfloat, kColorMin_1get) { return 0; }
F(jfloat, kColorMax_1get) { return 1; }
CLEAR(VideoMetadata_1Reset)
NEW0(new_1VideoMetadata_1_1SWIG_10)
F(jlong, new_1VideoMetadata_1_1SWIG_11, jfloat p0, jint p1, jobject p2) { Obj *m = nw(); sn(m, "fps", 0, p0); sn(m, "frame_count", 0, p1); sn(m, "duration_us", 0, unbig(env, p2)); return H(m); }
DEL(delete_1VideoMetadata)
