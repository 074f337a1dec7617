#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# $OUT/aars (classes into $OUT/classes, res/ for aapt), then compiles src/main/res and
# src/main/assets with Debian's aapt into $OUT/resources.ap_ and writes R for the app and for every
# library package, and the config by which Robolectric finds the resources.
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT/classes" "$OUT/aar" "$OUT/generated-sources/r"
RES_ARGS=()
PACKAGES=()
for aar in "$OUT"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$OUT/aar/$name"
    if [ ! -e "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d "$OUT/classes"
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        PACKAGES+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    -A "$BASE/src/main/assets" \
    -I "$FRAMEWORK" \
    -J "$OUT/generated-sources/r" \
    --extra-packages "$EXTRA" \
    -F "$OUT/resources.ap_"
mkdir -p "$OUT/classes/com/android/tools"
cat > "$OUT/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.garvitro.keyrush
PROPS
