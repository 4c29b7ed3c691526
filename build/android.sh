#!/usr/bin/env bash
# Android half of the Maven build (called by pom.xml in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), compiles src/main/res with Debian's aapt into R classes and target/resources.ap_,
# and writes the test_config.properties through which Robolectric finds the app.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$PWD/src/main/AndroidManifest.xml
mkdir -p "$target/classes" "$target/generated-sources/r"
res_args=(-S "$PWD/src/main/res")
packages=com.brasaro.yunhulu.business
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages" "${res_args[@]}"
# aapt writes a Manifest class for the declared permissions; the committed one is built instead.
rm -f "$target/generated-sources/r/com/brasaro/yunhulu/cloudgourd/Manifest.java"
config="$target/generated-test-resources/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.brasaro.yunhulu.cloudgourd
PROPS
