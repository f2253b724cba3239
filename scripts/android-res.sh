#!/usr/bin/env bash
# Android resource step for a plain-Maven build (no Gradle, no Android SDK):
#  1. unpacks every AAR that Maven resolved (lists written by maven-dependency-plugin:build-classpath
#     into target/aars-main.txt and target/aars-test.txt),
#  2. runs Jetifier on non-androidx AARs still built against android.support.*,
#  3. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#     target/classes (runtime AARs) or target/test-classes (test-only AARs),
#  4. rewrites AAPT2-only syntax in the AARs' res/ into what aapt 1 accepts,
#  5. links the app's res + every runtime AAR's res with Debian's aapt against the API 29
#     framework-res.apk into target/resources.ap_ (the binary resource APK Robolectric loads)
#     and generates R.java for the app package and every library package (--extra-packages).
# Usage: android-res.sh <project basedir> <project build directory>
# Env:   JETIFIER_CP  class path of com.android.tools.build.jetifier:jetifier-processor (+ deps)
#        AAPT, ANDROID_FRAMEWORK_RES  to override the tools' locations
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$OUT/aars
GEN=$OUT/generated-sources/r
JET=$OUT/jetified
rm -rf "$AARS" "$GEN" "$JET"
mkdir -p "$AARS" "$GEN" "$JET" "$OUT/classes" "$OUT/test-classes"

# build-classpath writes one line of paths joined by ':'
list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN < <(list "$OUT/aars-main.txt")
mapfile -t TEST < <(list "$OUT/aars-test.txt")
declare -A IS_MAIN=()
for a in "${MAIN[@]}"; do IS_MAIN[$a]=1; done
ALL=("${MAIN[@]}")
for a in "${TEST[@]}"; do [ -n "${IS_MAIN[$a]:-}" ] || ALL+=("$a"); done

dir_of() { echo "$AARS/$(basename "$1" .aar)"; }

# 1+2. unpack; collect the AARs that still use the old support library
jetify=()
for a in "${ALL[@]}"; do
  d=$(dir_of "$a"); mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [[ "$a" == */androidx/* ]] && continue   # androidx itself keeps some android.support names on purpose
  # (grep -c, not grep -q: under pipefail an early grep -q exit fails the pipe with SIGPIPE)
  if { [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; } \
     || grep -rqs 'android\.support\.' "$d/res" "$d/AndroidManifest.xml"; then
    jetify+=("$a" "$JET/$(basename "$a")")
  fi
done
if [ ${#jetify[@]} -gt 0 ]; then
  [ -n "${JETIFIER_CP:-}" ] || { echo "AARs use android.support.*, JETIFIER_CP is not set: ${jetify[*]}" >&2; exit 1; }
  java -cp "$JETIFIER_CP" "$BASE/scripts/Jetify.java" "${jetify[@]}"
  for ((i = 0; i < ${#jetify[@]}; i += 2)); do
    d=$(dir_of "${jetify[i]}"); rm -rf "$d"; mkdir -p "$d"; unzip -q -o "${jetify[i+1]}" -d "$d"
  done
fi

# 3. classes on the class path; res dirs and R packages of runtime AARs
manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }
res_args=()
pkgs=()
for a in "${ALL[@]}"; do
  d=$(dir_of "$a")
  if [ -n "${IS_MAIN[$a]:-}" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  if [ -n "${IS_MAIN[$a]:-}" ]; then
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  fi
done

# 4. aapt 1 predates some AAPT2-only syntax found in AAR res; rewrite it to the aapt 1 form:
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" name="x">30%</item>
#  <attr name="android:x" format="y"/>  -> <attr name="android:x"/>  (a framework attr is only referenced)
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
  s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
  s{<dimen(\s+name="[^"]*")\s*>([^<]*%)</dimen>}{<item type="dimen" format="fraction"$1>$2</item>}g;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]*")}{$1$2}g;
  s{(<attr\b[^>]*\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
'
#  <macro name="m">v</macro> and "@macro/m" (AAPT2 inlines macros) -> v written in place of @macro/m
find "$AARS" -path '*/res/*' -name '*.xml' -print0 | perl -e '
  local $/ = "\0"; my @files = map { chomp; $_ } <STDIN>; local $/;
  my %macro;
  for my $f (grep { m{/res/values[^/]*/} } @files) {
    open my $in, "<", $f or die; my $t = <$in>; close $in;
    $macro{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
  }
  exit 0 unless %macro;
  for my $f (@files) {
    open my $in, "<", $f or die; my $t = <$in>; close $in; my $o = $t;
    $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
    $t =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : die "undefined macro $1 in $f\n"}ge;
    if ($t ne $o) { open my $out, ">", $f or die; print $out $t; close $out; }
  }'
#  "@id/x" used before the file defines @+id/x (AAPT2 accepts forward references) -> "@+id/x"
find "$AARS" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

# 5. link
APP_PKG=$(manifest_package "$BASE/src/main/AndroidManifest.xml")
extra=$(printf '%s\n' "${pkgs[@]}" stark.common.api | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
