#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs to target/aar/main (compile+runtime scope) and target/aar/all (every scope).
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes
#     (test-only AARs such as androidx.test:monitor into target/test-classes);
#  2. runs aapt once over src/main/res plus every library res/, writing R.java for the
#     app package and (--extra-packages) every library package, all with the same ids,
#     and the resource APK (-F) that Robolectric loads in its default BINARY mode;
#  3. keeps only the R.java files (aapt also writes Manifest.java when the manifest
#     declares a <permission>; the app has its own hand-written one);
#  4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
# Usage: android-res.sh <project basedir> <project build directory>
set -euo pipefail

BASE=$(cd "$1" && pwd)
OUT=$2
mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

EXPLODED=$OUT/aar/exploded
GEN=$OUT/aar/aapt-gen            # everything aapt -J writes (R.java files, maybe Manifest.java)
R_SRC=$OUT/generated-sources/r   # only the R.java files; added as a source root by build-helper
rm -rf "$EXPLODED" "$GEN" "$R_SRC"
mkdir -p "$EXPLODED" "$GEN" "$R_SRC" "$OUT/classes" "$OUT/test-classes/com/android/tools"

res_args=(-S "$BASE/src/main/res")
packages=()
for aar in "$OUT"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$OUT/aar/main/$name.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest"
  done
  [ "$dest" = "$OUT/classes" ] || continue
  has_res=false
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    has_res=true
    res_args+=(-S "$dir/res")
  fi
  # a library needs an R class when it has resources or references some (non-empty R.txt)
  if $has_res || [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets_args=()
[ -d "$BASE/src/main/assets" ] && assets_args=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/app-resources.apk"

(cd "$GEN" && find . -name R.java -exec cp --parents {} "$R_SRC" \;)

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/app-resources.apk
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
EOF
echo "android-res.sh: $(find "$R_SRC" -name R.java | wc -l) R.java files, $(( ${#res_args[@]} / 2 )) res dirs, apk $OUT/app-resources.apk"
