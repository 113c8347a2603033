#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar/{main,test}/ into
#  (1) classes on Maven's class paths (unzipped into target/classes and target/test-classes),
#  (2) one resources.ap_ plus R classes, made by Debian's aapt 10 against framework-res.apk (API 29),
#  (3) com/android/tools/test_config.properties, which tells Robolectric where the binary resources are.
# Called by exec-maven-plugin in generate-sources:
#   build-aar.sh <target dir> <framework-res.apk> [more app packages that need an R, colon-separated]
# Needs: aapt, android-framework-res, unzip, tar, a JDK (javac); python3 only for AARs with <macro>.
set -euo pipefail
T=$(cd "${1:-target}" && pwd)
FW=${2:-/usr/share/android-framework-res/framework-res.apk}
APP_EXTRA=${3:-}
B=$(cd "$(dirname "$0")" && pwd)
APP_PKG=com.norbenix.retail31
MANIFEST=$B/src/main/AndroidManifest.xml
APP_RES=$B/src/main/res
APP_ASSETS=$B/src/main/assets

command -v aapt >/dev/null || { echo "build-aar.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "build-aar.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aapt"

# 0. maven-dependency-plugin copied the AARs to target/aar/{main,test}/<groupId>.<artifactId>-<version>.aar
for scope in main test; do
  rm -rf "$T/aar/x-$scope" && mkdir -p "$T/aar/x-$scope"
  for f in "$T/aar/$scope"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$T/aar/x-$scope/$n"
    unzip -qo "$f" -d "$T/aar/x-$scope/$n"
  done
done

# 1. classes.jar (+ libs/*.jar) of every AAR: main ones into target/classes, test-only ones into target/test-classes
unpack_classes() { # $1 = dir of unpacked AARs, $2 = destination
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  # a module-info.class in target/classes would make surefire use the module path
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$T/aar/x-main" "$T/classes"
unpack_classes "$T/aar/x-test" "$T/test-classes"

# 2. library res/ folders, copied and rewritten where aapt2-only syntax breaks aapt 10
rm -rf "$T/aapt/libres" "$T/aapt/gen" && mkdir -p "$T/aapt/libres" "$T/aapt/gen"
S_ARGS=() ; PKGS=()
for d in "$T"/aar/x-main/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  cp -r "$d/res" "$T/aapt/libres/$n"
  S_ARGS+=(-S "$T/aapt/libres/$n")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt2 accepts these, aapt 10 does not:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/>   -> <attr name="android:x"/>   (re-declaring a framework attr's format)
#  "@id/x" used before "@+id/x" in a layout -> "@+id/x"
find "$T/aapt/libres" -path '*/values*' -name '*.xml' -type f -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$T/aapt/libres" -name '*.xml' -type f ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# Only newer AndroidX/Material (core >= 1.7, material >= 1.5) need the following; they are no-ops otherwise.
#  res/*-v30..v39/ folders reference framework resources newer than API 29 (e.g. @android:color/system_*): dropped
find "$T/aapt/libres" -mindepth 2 -maxdepth 2 -type d | { grep -E -- '-v3[0-9]([-/]|$)' || true; } | xargs -r rm -rf
#  <dimen name="x">30%</dimen> (aapt2 only)     -> <item name="x" type="dimen" format="fraction">30%</item>
find "$T/aapt/libres" -path '*/values*' -name '*.xml' -type f -print0 | xargs -0 -r sed -i -E \
  -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
#  <macro name="m">v</macro> + @macro/m (aapt2 only) -> v inlined
if grep -rqs '<macro' "$T/aapt/libres"; then
  python3 - "$T/aapt/libres" <<'PY'
import os, re, sys
mdef = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    s = open(p, encoding='utf-8').read()
    if '/values' in p and '<macro' in s:
        macros.update((n, v.strip()) for n, v in mdef.findall(s))
        open(p, 'w', encoding='utf-8').write(mdef.sub('', s))
def val(n, depth=0):
    v = macros[n]
    m = re.fullmatch(r'@macro/(\S+)', v)
    return val(m.group(1), depth + 1) if m and depth < 20 else v
for p in files:
    s = open(p, encoding='utf-8').read()
    if '@macro/' in s:
        open(p, 'w', encoding='utf-8').write(re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: val(m.group(1)), s))
PY
fi

EXTRA=$(printf '%s\n' "${PKGS[@]}" $(echo "$APP_EXTRA" | tr ':' ' ') | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
APP_S=() ; [ -d "$APP_RES" ] && APP_S=(-S "$APP_RES")
ASSETS=() ; [ -d "$APP_ASSETS" ] && ASSETS=(-A "$APP_ASSETS")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${APP_S[@]}" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" --extra-packages "$EXTRA" \
  -J "$T/aapt/gen" -F "$T/aapt/resources.ap_"

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar; API 29 has no android:lStar, so the
# attribute was dropped above and the field is aliased to the library's own lStar attribute.
{ grep -rl 'ColorStateListItem_lStar' "$T/aapt/gen" || true; } | { xargs -r grep -L 'ColorStateListItem_android_lStar' || true; } | xargs -r sed -i -E \
  's/^([[:space:]]*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

# 3. R classes: compiled here, apart from the sources (javac rejects a generated androidx.appcompat.R
#    next to the hand-written top-level class androidx/appcompat/R$string.java: "duplicate class"),
#    then copied into target/classes, except where src/main/java has a class of the same binary name.
find "$T/aapt/gen" -name R.java | sort > "$T/aapt/r-sources.txt"
rm -rf "$T/aapt/r-classes" && mkdir -p "$T/aapt/r-classes"
javac -nowarn -proc:none --release 8 -d "$T/aapt/r-classes" @"$T/aapt/r-sources.txt"
( cd "$T/aapt/r-classes" && find . -name '*.class' | sed 's#^\./##' | while read -r c; do
    if [ -f "$B/src/main/java/${c%.class}.java" ]; then echo "$c"; fi; done ) > "$T/aapt/r-hand-written.txt"
tar -C "$T/aapt/r-classes" -cf - --exclude-from="$T/aapt/r-hand-written.txt" . | tar -C "$T/classes" -xf -
# The hand-made top-level R$ classes are compiled here too, on their own: in one javac run with the app, javac
# reads the generated outer R.class (whose InnerClasses names R$string) and then skips or crashes on the source
# R$string. The pom excludes them from maven-compiler for that reason.
( cd "$B/src/main/java" && find . -name 'R$*.java' ) > "$T/aapt/r-hand-sources.txt"
( cd "$B/src/main/java" && javac -nowarn -proc:none --release 8 -d "$T/classes" @"$T/aapt/r-hand-sources.txt" )
[ -f "$T/classes/${APP_PKG//.//}/R.class" ] || { echo "build-aar.sh: R classes were not compiled" >&2; exit 1; }
# ids are inlined into the app's classes: when any R changed, make maven-compiler-plugin recompile everything
NEW_HASH=$(cat $(cat "$T/aapt/r-sources.txt") | sha1sum | cut -d' ' -f1)
if [ "$(cat "$T/aapt/r.sha1" 2>/dev/null)" != "$NEW_HASH" ]; then
  rm -rf "$T/maven-status/maven-compiler-plugin"
  echo "$NEW_HASH" > "$T/aapt/r.sha1"
fi

# 4. what Robolectric reads to find the binary resources
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$T/aapt/resources.ap_"
  echo "android_custom_package=$APP_PKG"
  if [ -d "$APP_ASSETS" ]; then echo "android_merged_assets=$APP_ASSETS"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
echo "build-aar.sh: $(ls "$T/aar/x-main" | wc -l) main AARs, $(ls "$T/aar/x-test" | wc -l) test AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
