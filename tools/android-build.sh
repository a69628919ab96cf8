#!/usr/bin/env bash
# Android part of the Maven build (maven-antrun-plugin, generate-sources):
#   android-build.sh AAPT2 FRAMEWORK_RES SRC_MAIN BUILD_DIR APP_PACKAGE [EXTRA_PACKAGES]
#   EXTRA_PACKAGES: the project's own packages that read an R, colon-separated
# In : BUILD_DIR/aars/*.aar (copy-dependencies), SRC_MAIN/AndroidManifest.xml, SRC_MAIN/res,
#      SRC_MAIN/stable-ids.txt (resource ids that the code hard-codes), [SRC_MAIN/assets]
# Out: BUILD_DIR/classes (classes of every AAR), BUILD_DIR/resources.ap_, BUILD_DIR/R.txt,
#      BUILD_DIR/generated-sources/r (R.java of the app and of every AAR package),
#      BUILD_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
AAPT2=$1 FRAMEWORK=$2 SRC=$3 OUT=$4 PKG=$5 OWN=${6:-}
for tool in "$AAPT2" unzip; do
  command -v "$tool" >/dev/null || { echo "android-build.sh: $tool missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-build.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
UNPACKED=$OUT/aar CLASSES=$OUT/classes FLAT=$OUT/flat GEN=$OUT/generated-sources/r
CFG=$OUT/generated-test-resources/robolectric/com/android/tools APK=$OUT/resources.ap_
mkdir -p "$UNPACKED" "$CLASSES" "$FLAT" "$CFG"

# 1. unpack each AAR; its classes.jar and libs/*.jar go into target/classes (compile and test class path)
for aar in "$OUT"/aars/*.aar; do
  dir=$UNPACKED/$(basename "$aar" .aar)
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (core-ktx's View.isVisible) through its module file
      if [ -f "$jar" ]; then unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$dir/.stamp"
  fi
done

# 2. resources: nothing to do when no input is newer than the .ap_
if [ -f "$APK" ] && [ -z "$(find "$SRC/AndroidManifest.xml" "$SRC/res" "$SRC/stable-ids.txt" "$UNPACKED" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "android-build.sh: resources up to date"; exit 0
fi
rm -rf "$GEN" "$FLAT"/*; mkdir -p "$GEN"
libs=() pkgs=()
for dir in "$UNPACKED"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$FLAT/$name.zip"
    libs+=(-R "$FLAT/$name.zip")
  fi
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
done
"$AAPT2" compile --dir "$SRC/res" -o "$FLAT/app.zip"
extra=$( (printf '%s\n' "${pkgs[@]}"; echo "$OWN" | tr ':' '\n') | grep -v '^$' | grep -vxF "$PKG" | sort -u | paste -sd: -)
assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
# the app's own resources are the last overlay: they win over every library's (Bugly's app_name)
"$AAPT2" link -o "$APK" -I "$FRAMEWORK" --manifest "$SRC/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" -R "$FLAT/app.zip" "${assets[@]}" --stable-ids "$SRC/stable-ids.txt" \
  --java "$GEN" --extra-packages "$extra" --output-text-symbols "$OUT/R.txt"

# 3. Robolectric (binary resources) reads this from the test class path
cat > "$CFG/test_config.properties" <<CFG
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
CFG
echo "android-build.sh: $APK; R.java for $PKG and $(echo "$extra" | tr ':' '\n' | grep -c .) AAR packages"
