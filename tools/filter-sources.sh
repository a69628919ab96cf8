#!/usr/bin/env bash
# Copies the sources to compile: SRC less the files that EXCLUDES names (one path a line, relative
# to the project root; blank lines and lines starting with # are skipped), into OUT.
#   filter-sources.sh SRC EXCLUDES OUT
set -euo pipefail
SRC=$1 EXCLUDES=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC"/. "$OUT"/
n=0
while IFS= read -r line || [ -n "$line" ]; do
  case "$line" in ''|'#'*) continue ;; esac
  rel=${line#src/main/java/}
  [ -e "$SRC/$rel" ] || { echo "filter-sources.sh: $line (in $EXCLUDES) does not exist" >&2; exit 1; }
  rm -rf "${OUT:?}/$rel"; n=$((n+1))
done < "$EXCLUDES"
echo "filter-sources.sh: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files, $n paths left out"
