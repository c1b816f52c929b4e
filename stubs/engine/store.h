/* Stand-in for the native swing-analysis engine (libGFEngine2D): the object store behind libGFEngine2D.c.
 * Every engine object is one generic Obj: named number/object/string fields, a list of elements (vectors
 * and key-sorted maps), a pixel buffer (images) and a Java peer (director objects). Values are copied in
 * and out the way the C++ value types are; a field read as a reference is created empty when missing. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct Obj Obj;
typedef struct { const char *k; int i; double n; Obj *o; char *s; } Field;
typedef struct { int key; double n; Obj *o; } Elem;
struct Obj { int nf, ne, ce; Field *f; Elem *e; int *px, npx; jobject peer; Obj *map; int pos; };

#define P(x) ((Obj *)(intptr_t)(x))
#define H(o) ((jlong)(intptr_t)(o))

static Obj *nw(void) { return calloc(1, sizeof(Obj)); }
static void fr(Obj *o);
static void clr(Obj *o) {
  if (!o) return;
  for (int i = 0; i < o->nf; i++) { fr(o->f[i].o); free(o->f[i].s); }
  for (int i = 0; i < o->ne; i++) fr(o->e[i].o);
  free(o->f); free(o->e); free(o->px);
  o->f = NULL; o->e = NULL; o->px = NULL; o->nf = o->ne = o->ce = o->npx = 0;
}
static void fr(Obj *o) { if (o) { clr(o); free(o); } }
static Obj *cp(const Obj *s) {
  if (!s) return NULL;
  Obj *o = nw();
  o->map = s->map; o->pos = s->pos;
  if (s->nf) { o->f = malloc(s->nf * sizeof(Field)); o->nf = s->nf; }
  for (int i = 0; i < s->nf; i++) {
    o->f[i] = s->f[i]; o->f[i].o = cp(s->f[i].o); o->f[i].s = s->f[i].s ? strdup(s->f[i].s) : NULL;
  }
  if (s->ne) { o->e = malloc(s->ne * sizeof(Elem)); o->ne = o->ce = s->ne; }
  for (int i = 0; i < s->ne; i++) { o->e[i] = s->e[i]; o->e[i].o = cp(s->e[i].o); }
  if (s->npx) { o->px = malloc(s->npx * sizeof(int)); memcpy(o->px, s->px, s->npx * sizeof(int)); o->npx = s->npx; }
  return o;
}
/* field k[i]; created when mk */
static Field *fld(Obj *o, const char *k, int i, int mk) {
  if (!o) return NULL;
  for (int j = 0; j < o->nf; j++) if (o->f[j].i == i && !strcmp(o->f[j].k, k)) return &o->f[j];
  if (!mk) return NULL;
  o->f = realloc(o->f, (o->nf + 1) * sizeof(Field));
  Field *f = &o->f[o->nf++];
  memset(f, 0, sizeof *f); f->k = k; f->i = i;
  return f;
}
static double gn(Obj *o, const char *k, int i) { Field *f = fld(o, k, i, 0); return f ? f->n : 0; }
static void sn(Obj *o, const char *k, int i, double v) { Field *f = fld(o, k, i, 1); if (f) f->n = v; }
static Obj *go(Obj *o, const char *k, int i) { Field *f = fld(o, k, i, 1); if (!f) return NULL; if (!f->o) f->o = nw(); return f->o; }
static void so(Obj *o, const char *k, int i, Obj *v) { Field *f = fld(o, k, i, 1); if (f) { fr(f->o); f->o = cp(v); } }
static void sput(Obj *o, const char *k, Obj *v) { Field *f = fld(o, k, 0, 1); if (f) { fr(f->o); f->o = v; } }
static const char *gs(Obj *o, const char *k) { Field *f = fld(o, k, 0, 0); return f && f->s ? f->s : ""; }
static void ss(Obj *o, const char *k, const char *v) { Field *f = fld(o, k, 0, 1); if (f) { free(f->s); f->s = strdup(v); } }
static int isset(Obj *o) {
  if (!o) return 0;
  for (int i = 0; i < o->nf; i++) if (o->f[i].n != 0 || (o->f[i].o && isset(o->f[i].o)) || o->f[i].s) return 1;
  return o->ne > 0 || o->npx > 0;
}

/* elements: vectors by index, maps sorted by key */
static void ereserve(Obj *o, int n) { if (n > o->ce) { o->e = realloc(o->e, n * sizeof(Elem)); o->ce = n; } }
static void eins(Obj *o, int at, Elem v) {
  ereserve(o, o->ne + 1 > 2 * o->ce ? o->ne + 1 : (o->ne + 1 > o->ce ? 2 * o->ce : o->ce));
  memmove(&o->e[at + 1], &o->e[at], (o->ne - at) * sizeof(Elem));
  o->e[at] = v; o->ne++;
}
static void edel(Obj *o, int from, int to) {
  memmove(&o->e[from], &o->e[to], (o->ne - to) * sizeof(Elem)); o->ne -= to - from;
}
static void eclear(Obj *o) { for (int i = 0; i < o->ne; i++) fr(o->e[i].o); o->ne = 0; }
static int efind(Obj *o, int key) { for (int i = 0; i < o->ne; i++) if (o->e[i].key == key) return i; return o->ne; }
static Elem *eput(Obj *o, int key) {
  int i = 0;
  while (i < o->ne && o->e[i].key < key) i++;
  if (i == o->ne || o->e[i].key != key) { Elem z = { key, 0, NULL }; eins(o, i, z); }
  return &o->e[i];
}
static Obj *iter(Obj *m, int pos) { Obj *it = nw(); it->map = m; it->pos = pos; return it; }
static Elem eobj(Obj *v) { Elem z = { 0, 0, cp(v) }; return z; }
static Elem enum_(double v) { Elem z = { 0, v, NULL }; return z; }

static jstring jstr(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

#define J(name) Java_kr_co_jaltabex_zenlevik_engine_libGFEngine2DJNI_##name
#define F(ret, name, ...) JNIEXPORT ret JNICALL J(name)(JNIEnv *env, jclass jc, ##__VA_ARGS__)
#define SELF jlong p0, jobject p0_
/* fields */
#define GN(name, T, key) F(T, name, SELF) { return (T)gn(P(p0), #key, 0); }
#define SN(name, T, key) F(void, name, SELF, T v) { sn(P(p0), #key, 0, v); }
#define GNI(name, T, key) F(T, name, SELF, jint i) { return (T)gn(P(p0), #key, i); }
#define SNI(name, T, key) F(void, name, SELF, jint i, T v) { sn(P(p0), #key, i, v); }
#define GO(name, key) F(jlong, name, SELF) { return H(go(P(p0), #key, 0)); }
#define GOC(name, key) F(jlong, name, SELF) { return H(cp(go(P(p0), #key, 0))); }
#define SO(name, key) F(void, name, SELF, jlong v, jobject v_) { so(P(p0), #key, 0, P(v)); }
#define NEW0(name) F(jlong, name) { return H(nw()); }
#define COPY(name) F(jlong, name, jlong o, jobject o_) { return H(cp(P(o))); }
#define DEL(name) F(void, name, jlong o) { fr(P(o)); }
#define CLEAR(name) F(void, name, SELF) { clr(P(p0)); }
#define ISSET(name) F(jboolean, name, SELF) { return isset(P(p0)); }
#define NOP(name) F(void, name, SELF) { }
#define UPCAST(name) F(jlong, name, jlong o) { return o; }
/* std::vector of objects (VO) or numbers (VN) */
#define VCOMMON(X) \
  F(jlong, X##_1capacity, SELF) { return P(p0)->ce; } \
  F(void, X##_1reserve, SELF, jlong n) { ereserve(P(p0), (int)n); } \
  F(jboolean, X##_1isEmpty, SELF) { return P(p0)->ne == 0; } \
  F(void, X##_1clear, SELF) { eclear(P(p0)); } \
  F(jint, X##_1doSize, SELF) { return P(p0)->ne; } \
  F(void, X##_1doRemoveRange, SELF, jint a, jint b) { for (int i = a; i < b; i++) fr(P(p0)->e[i].o); edel(P(p0), a, b); } \
  F(jlong, new_1##X##_1_1SWIG_10) { return H(nw()); } \
  F(jlong, new_1##X##_1_1SWIG_11, jlong o, jobject o_) { return H(cp(P(o))); } \
  F(void, delete_1##X, jlong o) { fr(P(o)); }
#define VO(X) VCOMMON(X) \
  F(void, X##_1doAdd_1_1SWIG_10, SELF, jlong v, jobject v_) { eins(P(p0), P(p0)->ne, eobj(P(v))); } \
  F(void, X##_1doAdd_1_1SWIG_11, SELF, jint i, jlong v, jobject v_) { eins(P(p0), i, eobj(P(v))); } \
  F(jlong, X##_1doRemove, SELF, jint i) { Obj *r = P(p0)->e[i].o; edel(P(p0), i, i + 1); return H(r); } \
  F(jlong, X##_1doGet, SELF, jint i) { return H(P(p0)->e[i].o); } \
  F(jlong, X##_1doSet, SELF, jint i, jlong v, jobject v_) { Obj *r = P(p0)->e[i].o; P(p0)->e[i].o = cp(P(v)); return H(r); } \
  F(jlong, new_1##X##_1_1SWIG_12, jint n, jlong v, jobject v_) { Obj *o = nw(); while (n-- > 0) eins(o, o->ne, eobj(P(v))); return H(o); }
#define VN(X, T) VCOMMON(X) \
  F(void, X##_1doAdd_1_1SWIG_10, SELF, T v) { eins(P(p0), P(p0)->ne, enum_(v)); } \
  F(void, X##_1doAdd_1_1SWIG_11, SELF, jint i, T v) { eins(P(p0), i, enum_(v)); } \
  F(T, X##_1doRemove, SELF, jint i) { T r = (T)P(p0)->e[i].n; edel(P(p0), i, i + 1); return r; } \
  F(T, X##_1doGet, SELF, jint i) { return (T)P(p0)->e[i].n; } \
  F(T, X##_1doSet, SELF, jint i, T v) { T r = (T)P(p0)->e[i].n; P(p0)->e[i].n = v; return r; } \
  F(jlong, new_1##X##_1_1SWIG_12, jint n, T v) { Obj *o = nw(); while (n-- > 0) eins(o, o->ne, enum_(v)); return H(o); }
/* std::map<int, object> (MO) or <int, number> (MN) with iterators */
#define MCOMMON(X) \
  F(jlong, X##_1begin, SELF) { return H(iter(P(p0), 0)); } \
  F(jlong, X##_1end, SELF) { return H(iter(P(p0), P(p0)->ne)); } \
  F(jlong, X##_1find, SELF, jint k) { return H(iter(P(p0), efind(P(p0), k))); } \
  F(void, X##_1removeUnchecked, SELF, jlong it, jobject it_) { fr(P(p0)->e[P(it)->pos].o); edel(P(p0), P(it)->pos, P(it)->pos + 1); } \
  F(jint, X##_1sizeImpl, SELF) { return P(p0)->ne; } \
  F(void, X##_1clear, SELF) { eclear(P(p0)); } \
  F(jboolean, X##_1isEmpty, SELF) { return P(p0)->ne == 0; } \
  F(jboolean, X##_1containsImpl, SELF, jint k) { return efind(P(p0), k) < P(p0)->ne; } \
  F(jint, X##_1Iterator_1getKey, SELF) { return P(p0)->map->e[P(p0)->pos].key; } \
  F(jboolean, X##_1Iterator_1isNot, SELF, jlong o, jobject o_) { return P(p0)->pos != P(o)->pos; } \
  F(jlong, X##_1Iterator_1getNextUnchecked, SELF) { return H(iter(P(p0)->map, P(p0)->pos + 1)); } \
  F(jlong, new_1##X##_1_1SWIG_10) { return H(nw()); } \
  F(jlong, new_1##X##_1_1SWIG_11, jlong o, jobject o_) { return H(cp(P(o))); } \
  F(void, delete_1##X, jlong o) { fr(P(o)); } \
  F(void, delete_1##X##_1Iterator, jlong o) { free(P(o)); }
#define MO(X) MCOMMON(X) \
  F(void, X##_1putUnchecked, SELF, jint k, jlong v, jobject v_) { Elem *e = eput(P(p0), k); fr(e->o); e->o = cp(P(v)); } \
  F(jlong, X##_1Iterator_1getValue, SELF) { return H(cp(P(p0)->map->e[P(p0)->pos].o)); } \
  F(void, X##_1Iterator_1setValue, SELF, jlong v, jobject v_) { Elem *e = &P(p0)->map->e[P(p0)->pos]; fr(e->o); e->o = cp(P(v)); }
#define MN(X, T) MCOMMON(X) \
  F(void, X##_1putUnchecked, SELF, jint k, T v) { eput(P(p0), k)->n = v; } \
  F(T, X##_1Iterator_1getValue, SELF) { return (T)P(p0)->map->e[P(p0)->pos].n; } \
  F(void, X##_1Iterator_1setValue, SELF, T v) { P(p0)->map->e[P(p0)->pos].n = v; }
